/*
 * Creates the DiscountsService client: create looks up Retrofit in the scope and asks it to
 * implement DiscountsService; invoke forwards untyped calls.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.DiscountsService;

import retrofit2.Retrofit;

final class DiscountsServiceFactory extends Lambda implements TwoArgFunction {
    public static final DiscountsServiceFactory INSTANCE = new DiscountsServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final DiscountsService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(DiscountsService.class);
        Preconditions.checkValueNotNull(create, "");
        return (DiscountsService) create;
    }

    DiscountsServiceFactory() {
        // The 2 given to Lambda matches invoke's two parameters, the scope and the params holder;
        // it is the only value this constructor sets.
        super(2);
    }
}
