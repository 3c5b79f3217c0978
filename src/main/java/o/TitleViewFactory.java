/*
 * Creates a TitleViewComponent for the container. invoke casts its two untyped arguments, and
 * create resolves a TitleSource from the scope, with no qualifier or parameters, to use as the
 * constructor argument.
 */
package o;

final class TitleViewFactory extends ArityLambda implements Func2 {
    public static final TitleViewFactory INSTANCE = new TitleViewFactory();

    TitleViewFactory() {
        super(2);
    }

    public final TitleViewComponent create(InjectionScope scope, InjectionParameters parameters) {
        Checks.checkParameter(scope, "");
        Checks.checkParameter(parameters, "");
        return new TitleViewComponent(
                scope.resolve(ClassReferences.of(TitleSource.class), null, null)
        );
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return create((InjectionScope) obj, (InjectionParameters) obj2);
    }
}
