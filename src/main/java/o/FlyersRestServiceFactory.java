/*
 * Supplies FlyersRestService, the legacy flyers client, as a Retrofit proxy built from the
 * Retrofit the scope returns for its class key.
 */
package o;

import pl.ixvenia.datasource.legacy.api.FlyersRestService;

import retrofit2.Retrofit;

final class FlyersRestServiceFactory extends Lambda implements TwoArgFunction {
    public static final FlyersRestServiceFactory INSTANCE = new FlyersRestServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final FlyersRestService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // Retrofit is looked up only here, when a client is built, so the Retrofit mapping must be
        // present in the scope by then.
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(FlyersRestService.class);
        Preconditions.checkValueNotNull(create, "");
        return (FlyersRestService) create;
    }

    FlyersRestServiceFactory() {
        super(2);
    }
}
