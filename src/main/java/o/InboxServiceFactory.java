/*
 * Builds InboxService: create resolves Retrofit from the scope and has it generate an InboxService
 * implementation; invoke casts and forwards.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.InboxService;

import retrofit2.Retrofit;

final class InboxServiceFactory extends Lambda implements TwoArgFunction {
    /**
     * One shared INSTANCE serves every InboxService definition; the class keeps no fields, so
     * repeated calls differ only by the scope they are given.
     */
    public static final InboxServiceFactory INSTANCE = new InboxServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final InboxService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(InboxService.class);
        Preconditions.checkValueNotNull(create, "");
        return (InboxService) create;
    }

    InboxServiceFactory() {
        super(2);
    }
}
