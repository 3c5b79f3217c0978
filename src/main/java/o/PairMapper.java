/*
 * Builds a CompositeComponent from a dependency scope by resolving a CoreDependency and an
 * AuxiliaryDependency from it, passing null for both further arguments of each lookup; the
 * injection parameters are only null-checked.
 */
package o;

final class PairMapper extends LambdaBase implements BinaryFunction {
    public static final PairMapper INSTANCE = new PairMapper();

    PairMapper() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((DependencyScope) obj, (InjectionParameters) obj2);
    }

    public final CompositeComponent create(DependencyScope scope, InjectionParameters parameters) {
        NullChecks.checkParameterNotNull(scope, "");
        NullChecks.checkParameterNotNull(parameters, "");
        return new CompositeComponent((CoreDependency) scope.resolve(TypeRefs.of(CoreDependency.class), null, null), (AuxiliaryDependency) scope.resolve(TypeRefs.of(AuxiliaryDependency.class), null, null));
    }
}
