/*
 * Creates a MarginsComponent for the container. invoke casts its two untyped arguments, and create
 * resolves a TitleSource from the scope, with no qualifier or parameters, to use as the only
 * constructor argument.
 */
package o;

final class MarginsFactory extends ArityLambda implements Func2 {
    public static final MarginsFactory INSTANCE = new MarginsFactory();

    MarginsFactory() {
        super(2);
    }

    public final MarginsComponent create(InjectionScope scope, InjectionParameters parameters) {
        Checks.checkParameter(scope, "");
        Checks.checkParameter(parameters, "");
        return new MarginsComponent(
                scope.resolve(ClassReferences.of(TitleSource.class), null, null)
        );
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return create((InjectionScope) obj, (InjectionParameters) obj2);
    }
}
