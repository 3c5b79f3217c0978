/*
 * Constructs GoodieService directly, not through Retrofit, passing it the GoodieRestService and
 * the RxBus that the scope returns for their class keys.
 */
package o;

import pl.ixvenia.datasource.legacy.api.GoodieRestService;
import pl.ixvenia.datasource.repository.GoodieService;

final class GoodieServiceFactory extends Lambda implements TwoArgFunction {
    public static final GoodieServiceFactory INSTANCE = new GoodieServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final GoodieService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // Both lookups happen on each create call; the constructor takes the REST client first and
        // the bus second.
        return new GoodieService((GoodieRestService) scope.get(ClassKeys.of(GoodieRestService.class), null, null), (RxBus) scope.get(ClassKeys.of(RxBus.class), null, null));
    }

    GoodieServiceFactory() {
        super(2);
    }
}
