/*
 * Produces SpecialEventsRestService from the scope's Retrofit; invoke is the untyped entry that
 * the stored definition calls, and it simply forwards to create.
 */
package o;

import pl.ixvenia.datasource.legacy.api.SpecialEventsRestService;

import retrofit2.Retrofit;

final class SpecialEventsRestServiceFactory extends Lambda implements TwoArgFunction {
    public static final SpecialEventsRestServiceFactory INSTANCE = new SpecialEventsRestServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final SpecialEventsRestService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // Retrofit.create needs an interface, throwing IllegalArgumentException otherwise, and the
        // proxy it returns turns each SpecialEventsRestService method into an HTTP request.
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(SpecialEventsRestService.class);
        Preconditions.checkValueNotNull(create, "");
        return (SpecialEventsRestService) create;
    }

    SpecialEventsRestServiceFactory() {
        super(2);
    }
}
