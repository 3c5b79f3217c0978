/*
 * Builds the legacy UsersRestService client: the scope's Retrofit is resolved and asked to
 * implement that interface.
 */
package o;

import pl.ixvenia.datasource.legacy.api.UsersRestService;

import retrofit2.Retrofit;

final class UsersRestServiceFactory extends Lambda implements TwoArgFunction {
    public static final UsersRestServiceFactory INSTANCE = new UsersRestServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final UsersRestService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // Each call on the returned proxy becomes an HTTP request using the base URL and
        // OkHttpClient given to the Retrofit in RetrofitFactory.
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(UsersRestService.class);
        Preconditions.checkValueNotNull(create, "");
        return (UsersRestService) create;
    }

    UsersRestServiceFactory() {
        super(2);
    }
}
