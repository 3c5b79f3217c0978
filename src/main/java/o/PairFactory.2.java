/*
 * Builds a PairServiceImpl for the dependency container. create checks both arguments with
 * NullChecks and resolves the ActionSource and then the RawSource from the scope. This is the
 * reverse of the order FontLambdaFactory uses. invoke casts and forwards to create.
 */
package o;

final class PairFactory extends LambdaBase implements TwoArgFunction {
    public static final PairFactory INSTANCE = new PairFactory();

    PairFactory() {
        super(2);
    }

    public final PairService create(DependencyScope scope, DefinitionParams params) {
        NullChecks.checkNotNull(scope, "");
        NullChecks.checkNotNull(params, "");
        return new PairServiceImpl((ActionSource) scope.get(ClassReferences.of(ActionSource.class), null, null), (RawSource) scope.get(ClassReferences.of(RawSource.class), null, null));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((DependencyScope) p1, (DefinitionParams) p2);
    }
}
