/*
 * Creates a PaneComponent for the container from three dependencies resolved in order from the
 * given scope: TitleSource, ScrollSource and PanSource, each with no qualifier or parameters.
 * invoke casts the container's untyped arguments and delegates to create.
 */
package o;

final class PairFactory extends ArityLambda implements Func2 {
    public static final PairFactory INSTANCE = new PairFactory();

    PairFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return create((InjectionScope) obj, (InjectionParameters) obj2);
    }

    public final PaneComponent create(InjectionScope scope, InjectionParameters parameters) {
        Checks.checkParameter(scope, "");
        Checks.checkParameter(parameters, "");
        return new PaneComponent(
                scope.resolve(ClassReferences.of(TitleSource.class), null, null),
                scope.resolve(ClassReferences.of(ScrollSource.class), null, null),
                scope.resolve(ClassReferences.of(PanSource.class), null, null)
        );
    }
}
