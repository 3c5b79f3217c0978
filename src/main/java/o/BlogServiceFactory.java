/*
 * Creates the BlogService client by asking the scope for its Retrofit, then having Retrofit build
 * a proxy for the BlogService interface.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.BlogService;

import retrofit2.Retrofit;

final class BlogServiceFactory extends Lambda implements TwoArgFunction {
    public static final BlogServiceFactory INSTANCE = new BlogServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final BlogService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // Retrofit is fetched on each call, so the client uses whatever base URL, converters and
        // OkHttpClient that instance carries.
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(BlogService.class);
        Preconditions.checkValueNotNull(create, "");
        return (BlogService) create;
    }

    BlogServiceFactory() {
        super(2);
    }
}
