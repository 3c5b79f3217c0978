/*
 * Provides the legacy ShoppingMallsRestService client: create resolves Retrofit from the scope and
 * returns the proxy Retrofit builds for that interface.
 */
package o;

import pl.ixvenia.datasource.legacy.api.ShoppingMallsRestService;

import retrofit2.Retrofit;

final class ShoppingMallsRestServiceFactory extends Lambda implements TwoArgFunction {
    public static final ShoppingMallsRestServiceFactory INSTANCE = new ShoppingMallsRestServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final ShoppingMallsRestService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // The lookup happens per call, not at registration, so the scope needs its Retrofit
        // mapping only by the time a ShoppingMallsRestService is first requested.
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(ShoppingMallsRestService.class);
        Preconditions.checkValueNotNull(create, "");
        return (ShoppingMallsRestService) create;
    }

    ShoppingMallsRestServiceFactory() {
        super(2);
    }
}
