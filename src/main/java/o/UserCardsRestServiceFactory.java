/*
 * Supplies the UserCardsRestService client as a proxy created by the Retrofit the scope holds
 * under the Retrofit class key.
 */
package o;

import pl.ixvenia.datasource.legacy.api.UserCardsRestService;

import retrofit2.Retrofit;

final class UserCardsRestServiceFactory extends Lambda implements TwoArgFunction {
    public static final UserCardsRestServiceFactory INSTANCE = new UserCardsRestServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        // Since invoke takes plain Objects, arguments other than a Scope and a ParamsHolder fail
        // here with ClassCastException before create runs.
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final UserCardsRestService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(UserCardsRestService.class);
        Preconditions.checkValueNotNull(create, "");
        return (UserCardsRestService) create;
    }

    UserCardsRestServiceFactory() {
        super(2);
    }
}
