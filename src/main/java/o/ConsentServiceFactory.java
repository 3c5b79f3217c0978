/*
 * Builds the ConsentService client for the scope: the Retrofit under the Retrofit class key is
 * resolved and turned into a ConsentService proxy.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.ConsentService;

import retrofit2.Retrofit;

final class ConsentServiceFactory extends Lambda implements TwoArgFunction {
    public static final ConsentServiceFactory INSTANCE = new ConsentServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        // invoke is what the stored definition calls; it only casts the two arguments and returns
        // create's result unchanged.
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final ConsentService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(ConsentService.class);
        Preconditions.checkValueNotNull(create, "");
        return (ConsentService) create;
    }

    ConsentServiceFactory() {
        super(2);
    }
}
