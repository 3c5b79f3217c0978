/*
 * Resolves the scope's Retrofit and returns its generated ContactService implementation; invoke is
 * the untyped wrapper around create.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.ContactService;

import retrofit2.Retrofit;

final class ContactServiceFactory extends Lambda implements TwoArgFunction {
    public static final ContactServiceFactory INSTANCE = new ContactServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final ContactService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // Every ContactService call made through the proxy goes through the Retrofit's
        // OkHttpClient and its converter and call adapter factories, as RetrofitFactory set them
        // up.
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(ContactService.class);
        Preconditions.checkValueNotNull(create, "");
        return (ContactService) create;
    }

    ContactServiceFactory() {
        super(2);
    }
}
