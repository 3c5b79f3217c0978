/*
 * Builds a PreviousFocusServiceImpl for the dependency container. create checks both arguments
 * with NullChecks and fetches the ContentInfoSource from the scope by class reference, the same
 * dependency BeamFactory uses. invoke casts and forwards to create.
 */
package o;

final class PreviousFocusFactory extends LambdaBase implements TwoArgFunction {
    public static final PreviousFocusFactory INSTANCE = new PreviousFocusFactory();

    PreviousFocusFactory() {
        super(2);
    }

    public final PreviousFocusService create(DependencyScope scope, DefinitionParams params) {
        NullChecks.checkNotNull(scope, "");
        NullChecks.checkNotNull(params, "");
        return new PreviousFocusServiceImpl((ContentInfoSource) scope.get(ClassReferences.of(ContentInfoSource.class), null, null));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((DependencyScope) p1, (DefinitionParams) p2);
    }
}
