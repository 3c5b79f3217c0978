/*
 * Supplies LocationsRestService, a type from the repository package, as a proxy built by the
 * scope's Retrofit.
 */
package o;

import pl.ixvenia.datasource.repository.LocationsRestService;

import retrofit2.Retrofit;

final class LocationsRestServiceFactory extends Lambda implements TwoArgFunction {
    public static final LocationsRestServiceFactory INSTANCE = new LocationsRestServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final LocationsRestService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // Although it sits in the repository package, this type is created like the other REST
        // clients, so it must be an interface for create to accept it.
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(LocationsRestService.class);
        Preconditions.checkValueNotNull(create, "");
        return (LocationsRestService) create;
    }

    LocationsRestServiceFactory() {
        super(2);
    }
}
