/*
 * Builds a BeamServiceImpl for the dependency container. create passes both arguments to
 * NullChecks.checkNotNull, fetches the ContentInfoSource from the scope by its class reference and
 * injects it. invoke casts its untyped arguments and forwards to create.
 */
package o;

final class BeamFactory extends LambdaBase implements TwoArgFunction {
    public static final BeamFactory INSTANCE = new BeamFactory();

    BeamFactory() {
        super(2);
    }

    public final BeamService create(DependencyScope scope, DefinitionParams params) {
        NullChecks.checkNotNull(scope, "");
        NullChecks.checkNotNull(params, "");
        return new BeamServiceImpl((ContentInfoSource) scope.get(ClassReferences.of(ContentInfoSource.class), null, null));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((DependencyScope) p1, (DefinitionParams) p2);
    }
}
