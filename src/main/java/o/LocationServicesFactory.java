/*
 * Builds the LocationApi used by the app as a LocationsRepository, wiring in a GoodieService, a
 * LocationsRestService and a Geocoder, each looked up by type in the DependencyScope with null for
 * the two remaining lookup arguments. invoke casts its arguments and forwards them to create.
 */
package o;

import android.location.Geocoder;

import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.datasource.repository.LocationsRestService;

final class LocationServicesFactory extends ArityFunction implements TwoArgFunction {
    public static final LocationServicesFactory INSTANCE = new LocationServicesFactory();

    LocationServicesFactory() {
        super(2);
    }

    public final LocationApi create(DependencyScope scope, InjectionParameters parameters) {
        NullChecks.checkParameter(scope, "");
        NullChecks.checkParameter(parameters, "");
        // The three dependencies are fetched in constructor-argument order on every call, so each
        // call returns a new repository.
        return new LocationsRepository(
                (GoodieService) scope.get(TypeReferences.of(GoodieService.class), null, null),
                (LocationsRestService) scope.get(TypeReferences.of(LocationsRestService.class), null, null),
                (Geocoder) scope.get(TypeReferences.of(Geocoder.class), null, null)
        );
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((DependencyScope) scope, (InjectionParameters) parameters);
    }
}
