/*
 * Two-argument factory function that resolves a ResolvedService from the given scope and wraps it
 * in a new ServiceWrapper; invoke casts its untyped arguments and forwards them to create.
 */
package o;

final class NavigationBundleFactory extends ArityLambda implements MotionKeyTimeCycle {
    public static final NavigationBundleFactory INSTANCE = new NavigationBundleFactory();

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((DependencyScope) p1, (ParameterHolder) p2);
    }

    NavigationBundleFactory() {
        // 2 is passed to ArityLambda, matching the two arguments invoke takes.
        super(2);
    }

    public final ServiceWrapper create(final DependencyScope scope, final ParameterHolder parameters) {
        NullChecks.checkParameter(scope, "");
        NullChecks.checkParameter(parameters, "");
        // Resolved by class only, with both other lookup arguments null.
        ResolvedService service = (ResolvedService) scope.resolve(ClassRefs.of(ResolvedService.class), null, null);
        return new ServiceWrapper(service);
    }
}
