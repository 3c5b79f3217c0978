/*
 * Builds the ShoppingMallApi as a common.ShoppingMallRepository over the ShoppingMallsRestService
 * looked up by type in the DependencyScope. invoke casts its two arguments and forwards them to
 * create.
 */
package o;

import pl.ixvenia.datasource.legacy.api.ShoppingMallsRestService;

final class ShoppingMallsServiceFactory extends ArityFunction implements TwoArgFunction {
    public static final ShoppingMallsServiceFactory INSTANCE = new ShoppingMallsServiceFactory();

    ShoppingMallsServiceFactory() {
        super(2);
    }

    public final ShoppingMallApi create(DependencyScope scope, InjectionParameters parameters) {
        NullChecks.checkParameter(scope, "");
        NullChecks.checkParameter(parameters, "");
        return new common.ShoppingMallRepository((ShoppingMallsRestService) scope.get(TypeReferences.of(ShoppingMallsRestService.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((DependencyScope) scope, (InjectionParameters) parameters);
    }
}
