/*
 * Provides the legacy GoodieRestService client that GoodieServiceFactory passes into
 * GoodieService, generated by the scope's Retrofit.
 */
package o;

import pl.ixvenia.datasource.legacy.api.GoodieRestService;

import retrofit2.Retrofit;

final class GoodieRestServiceFactory extends Lambda implements TwoArgFunction {
    public static final GoodieRestServiceFactory INSTANCE = new GoodieRestServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final GoodieRestService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // GoodieService receives whatever proxy this returns, so its requests go out with this
        // Retrofit's base URL, converters and OkHttpClient.
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(GoodieRestService.class);
        Preconditions.checkValueNotNull(create, "");
        return (GoodieRestService) create;
    }

    GoodieRestServiceFactory() {
        super(2);
    }
}
