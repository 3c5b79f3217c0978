/*
 * Supplies CommentsService: create takes the Retrofit held by the scope and returns the proxy
 * Retrofit builds for CommentsService.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.CommentsService;

import retrofit2.Retrofit;

final class CommentsServiceFactory extends Lambda implements TwoArgFunction {
    public static final CommentsServiceFactory INSTANCE = new CommentsServiceFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final CommentsService create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // The cast back to CommentsService holds because the proxy Retrofit returns implements the
        // very interface class passed to create.
        Object create = ((Retrofit) scope.get(ClassKeys.of(Retrofit.class), null, null)).create(CommentsService.class);
        Preconditions.checkValueNotNull(create, "");
        return (CommentsService) create;
    }

    CommentsServiceFactory() {
        super(2);
    }
}
