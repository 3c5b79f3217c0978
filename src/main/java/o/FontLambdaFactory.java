/*
 * Builds a FontServiceImpl for the dependency container. create checks both arguments with
 * NullChecks and resolves the RawSource and then the ActionSource from the scope by class
 * reference. invoke casts its untyped arguments and forwards to create.
 */
package o;

final class FontLambdaFactory extends LambdaBase implements TwoArgFunction {
    public static final FontLambdaFactory INSTANCE = new FontLambdaFactory();

    FontLambdaFactory() {
        super(2);
    }

    public final FontService create(DependencyScope scope, DefinitionParams params) {
        NullChecks.checkNotNull(scope, "");
        NullChecks.checkNotNull(params, "");
        return new FontServiceImpl((RawSource) scope.get(ClassReferences.of(RawSource.class), null, null), (ActionSource) scope.get(ClassReferences.of(ActionSource.class), null, null));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((DependencyScope) p1, (DefinitionParams) p2);
    }
}
