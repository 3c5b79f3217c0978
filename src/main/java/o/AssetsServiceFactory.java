/*
 * Produces the AssetsService client: create looks up the scope's Retrofit and asks it to implement
 * AssetsService, while invoke adapts the untyped two-argument call.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.AssetsService;

import retrofit2.Retrofit;

final class AssetsServiceFactory extends Lambda implements TwoArgFunction {
    public static final AssetsServiceFactory INSTANCE = new AssetsServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final AssetsService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // Retrofit.create throws IllegalArgumentException unless given an interface, and returns a
        // proxy that turns each method call into an HTTP request.
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(AssetsService.class);
        Preconditions.checkValueNotNull(create, "");
        return (AssetsService) create;
    }

    AssetsServiceFactory() {
        super(2);
    }
}
