/*
 * Builds a new GeofenceTransitionHandler each time it is invoked, with invoke delegating to
 * create. The receiver passes the single INSTANCE to LazyValues.create as the producer of its
 * transition handler field.
 */
package pl.ixvenia.feature.shoppingmall.background.geolocation;

import core.GeofenceTransitionHandler;
import core.LambdaBase;
import core.NoArgFunction;

// Creates the transition handler on first use.
final class GeofenceTransitionBroadcastReceiver$HandlerFactory extends LambdaBase implements NoArgFunction {
    public static final GeofenceTransitionBroadcastReceiver$HandlerFactory INSTANCE = new GeofenceTransitionBroadcastReceiver$HandlerFactory();

    public final GeofenceTransitionHandler create() {
        return new GeofenceTransitionHandler();
    }

    @Override
    public Object invoke() {
        return create();
    }

    GeofenceTransitionBroadcastReceiver$HandlerFactory() {
        super(0);
    }
}
