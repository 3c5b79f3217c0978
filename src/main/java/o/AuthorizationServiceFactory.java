/*
 * Turns the scope's Retrofit into an AuthorizationService implementation; the registered
 * definition calls invoke, which casts its arguments and hands them to create.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.AuthorizationService;

import retrofit2.Retrofit;

final class AuthorizationServiceFactory extends Lambda implements TwoArgFunction {
    public static final AuthorizationServiceFactory INSTANCE = new AuthorizationServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        // A caller passing anything other than a Scope and a ParamsHolder gets a
        // ClassCastException here, before create's checks run.
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final AuthorizationService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(AuthorizationService.class);
        Preconditions.checkValueNotNull(create, "");
        return (AuthorizationService) create;
    }

    AuthorizationServiceFactory() {
        super(2);
    }
}
