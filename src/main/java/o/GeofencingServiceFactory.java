/*
 * Creates the GeofencingService client: the scope's Retrofit is resolved and asked for a
 * GeofencingService implementation, which create returns after a cast.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.GeofencingService;

import retrofit2.Retrofit;

final class GeofencingServiceFactory extends Lambda implements TwoArgFunction {
    public static final GeofencingServiceFactory INSTANCE = new GeofencingServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final GeofencingService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // The proxy's methods are parsed by Retrofit on first use, so an error in
        // GeofencingService's annotations appears then rather than at this point.
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(GeofencingService.class);
        Preconditions.checkValueNotNull(create, "");
        return (GeofencingService) create;
    }

    GeofencingServiceFactory() {
        super(2);
    }
}
