/*
 * Creates the legacy LoyaltyRestService client by asking the Retrofit resolved from the scope to
 * implement that interface.
 */
package o;

import pl.ixvenia.datasource.legacy.api.LoyaltyRestService;

import retrofit2.Retrofit;

final class LoyaltyRestServiceFactory extends Lambda implements TwoArgFunction {
    public static final LoyaltyRestServiceFactory INSTANCE = new LoyaltyRestServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final LoyaltyRestService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // The Retrofit comes from RetrofitFactory, so its RxJava 2 call adapter decides which
        // return types LoyaltyRestService's methods may declare.
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(LoyaltyRestService.class);
        Preconditions.checkValueNotNull(create, "");
        return (LoyaltyRestService) create;
    }

    LoyaltyRestServiceFactory() {
        super(2);
    }
}
