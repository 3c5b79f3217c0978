/*
 * Produces FlyersService by resolving Retrofit from the scope and returning the proxy it builds
 * for that interface.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.FlyersService;

import retrofit2.Retrofit;

final class FlyersServiceFactory extends Lambda implements TwoArgFunction {
    public static final FlyersServiceFactory INSTANCE = new FlyersServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        // A Scope and a ParamsHolder are expected; other argument types fail at these casts with
        // ClassCastException before any lookup happens.
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final FlyersService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(FlyersService.class);
        Preconditions.checkValueNotNull(create, "");
        return (FlyersService) create;
    }

    FlyersServiceFactory() {
        super(2);
    }
}
