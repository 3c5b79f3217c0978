/*
 * Creates an InvisibleComponent for the container. invoke casts its two untyped arguments, and
 * create resolves a VisibilitySource from the scope, with no qualifier or parameters, to use as
 * the constructor argument.
 */
package o;

final class InvisibleFactory extends ArityLambda implements Func2 {
    public static final InvisibleFactory INSTANCE = new InvisibleFactory();

    InvisibleFactory() {
        super(2);
    }

    public final InvisibleComponent create(InjectionScope scope, InjectionParameters parameters) {
        Checks.checkParameter(scope, "");
        Checks.checkParameter(parameters, "");
        return new InvisibleComponent(
                scope.resolve(ClassReferences.of(VisibilitySource.class), null, null)
        );
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return create((InjectionScope) obj, (InjectionParameters) obj2);
    }
}
