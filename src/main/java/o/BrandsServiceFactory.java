/*
 * Provides BrandsService: the Retrofit registered under its class key is resolved from the scope
 * and asked to implement BrandsService.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.BrandsService;

import retrofit2.Retrofit;

final class BrandsServiceFactory extends Lambda implements TwoArgFunction {
    /**
     * This single INSTANCE is what ServicesTransitionAction places in the definition; with no
     * fields, sharing it carries no state between calls.
     */
    public static final BrandsServiceFactory INSTANCE = new BrandsServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final BrandsService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(BrandsService.class);
        Preconditions.checkValueNotNull(create, "");
        return (BrandsService) create;
    }

    BrandsServiceFactory() {
        super(2);
    }
}
