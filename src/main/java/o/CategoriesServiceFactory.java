/*
 * Creates CategoriesService by resolving Retrofit from the scope and letting it generate an
 * implementation of that interface; invoke casts and forwards.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.CategoriesService;

import retrofit2.Retrofit;

final class CategoriesServiceFactory extends Lambda implements TwoArgFunction {
    public static final CategoriesServiceFactory INSTANCE = new CategoriesServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final CategoriesService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // Retrofit parses each interface method on its first call, so a bad annotation in
        // CategoriesService shows up then, not here.
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(CategoriesService.class);
        Preconditions.checkValueNotNull(create, "");
        return (CategoriesService) create;
    }

    CategoriesServiceFactory() {
        super(2);
    }
}
