/*
 * Produces the KeyPlacementsService client, the last definition ServicesTransitionAction
 * registers, from the Retrofit the scope returns for its class key.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.KeyPlacementsService;

import retrofit2.Retrofit;

final class KeyPlacementsServiceFactory extends Lambda implements TwoArgFunction {
    public static final KeyPlacementsServiceFactory INSTANCE = new KeyPlacementsServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final KeyPlacementsService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // Retrofit.create rejects anything but an interface with IllegalArgumentException; here it
        // returns a proxy that sends KeyPlacementsService calls over HTTP.
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(KeyPlacementsService.class);
        Preconditions.checkValueNotNull(create, "");
        return (KeyPlacementsService) create;
    }

    KeyPlacementsServiceFactory() {
        super(2);
    }
}
