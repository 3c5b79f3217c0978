/*
 * Builds a ClipRevealServiceImpl for the dependency container. create checks both arguments with
 * NullChecks, fetches the ClipRevealSource from the scope by class reference and injects it. The
 * generic invoke casts and forwards to create.
 */
package o;

final class ClipRevealFactory extends LambdaBase implements TwoArgFunction {
    public static final ClipRevealFactory INSTANCE = new ClipRevealFactory();

    ClipRevealFactory() {
        super(2);
    }

    public final ClipRevealService create(DependencyScope scope, DefinitionParams params) {
        NullChecks.checkNotNull(scope, "");
        NullChecks.checkNotNull(params, "");
        return new ClipRevealServiceImpl((ClipRevealSource) scope.get(ClassReferences.of(ClipRevealSource.class), null, null));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((DependencyScope) p1, (DefinitionParams) p2);
    }
}
