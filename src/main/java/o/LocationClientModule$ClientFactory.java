/*
 * Singleton two-argument factory that resolves the Application from the resolver and asks Google
 * Play services for a fused location provider client bound to it. invoke adapts the generic
 * two-argument call by casting its arguments and forwarding to create.
 */
package o;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

final class LocationClientModule$ClientFactory extends LambdaBase implements TwoArgFunction {

    public static final LocationClientModule$ClientFactory INSTANCE = new LocationClientModule$ClientFactory();

    LocationClientModule$ClientFactory() {
        super(2);
    }

    public final FusedLocationProviderClient create(InstanceResolver resolver, Arguments arguments) {
        Checks.notNull(resolver, "");
        Checks.notNull(arguments, "");
        // The Application is looked up purely by type, with no qualifier and no parameters.
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient((Context) resolver.get(TypeRefs.of(Application.class), null, null));
        // A null client from the provider fails here rather than being handed to callers.
        Checks.notNullValue(fusedLocationProviderClient, "");
        return fusedLocationProviderClient;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return create((InstanceResolver) first, (Arguments) second);
    }
}
