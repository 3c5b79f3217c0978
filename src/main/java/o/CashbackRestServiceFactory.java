/*
 * Produces the legacy CashbackRestService client from the scope's Retrofit, with invoke as the
 * untyped entry that forwards to create.
 */
package o;

import pl.ixvenia.datasource.legacy.api.CashbackRestService;

import retrofit2.Retrofit;

final class CashbackRestServiceFactory extends Lambda implements TwoArgFunction {
    public static final CashbackRestServiceFactory INSTANCE = new CashbackRestServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final CashbackRestService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(CashbackRestService.class);
        Preconditions.checkValueNotNull(create, "");
        return (CashbackRestService) create;
    }

    CashbackRestServiceFactory() {
        // The 2 handed to Lambda matches the two arguments invoke accepts, a scope and a params
        // holder; the one-argument transition actions pass 1 instead.
        super(2);
    }
}
