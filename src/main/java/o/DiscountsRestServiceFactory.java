/*
 * Produces the legacy DiscountsRestService client, distinct from DiscountsService, by asking the
 * scope's Retrofit for an implementation of this interface.
 */
package o;

import pl.ixvenia.datasource.legacy.api.DiscountsRestService;

import retrofit2.Retrofit;

final class DiscountsRestServiceFactory extends Lambda implements TwoArgFunction {
    public static final DiscountsRestServiceFactory INSTANCE = new DiscountsRestServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final DiscountsRestService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // Retrofit.create accepts only interfaces and throws IllegalArgumentException otherwise;
        // the returned proxy maps each method to an HTTP call using the interface's annotations.
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(DiscountsRestService.class);
        Preconditions.checkValueNotNull(create, "");
        return (DiscountsRestService) create;
    }

    DiscountsRestServiceFactory() {
        super(2);
    }
}
