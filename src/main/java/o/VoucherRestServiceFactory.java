/*
 * Produces the legacy VoucherRestService client from the Retrofit resolved out of the scope;
 * invoke adapts the untyped call to create.
 */
package o;

import pl.ixvenia.datasource.legacy.api.VoucherRestService;

import retrofit2.Retrofit;

final class VoucherRestServiceFactory extends Lambda implements TwoArgFunction {
    public static final VoucherRestServiceFactory INSTANCE = new VoucherRestServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final VoucherRestService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(VoucherRestService.class);
        Preconditions.checkValueNotNull(create, "");
        return (VoucherRestService) create;
    }

    VoucherRestServiceFactory() {
        // The 2 passed to Lambda is the arity of invoke, the scope plus the params holder; the
        // single-argument transition actions pass 1.
        super(2);
    }
}
