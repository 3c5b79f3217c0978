/*
 * Builds a CapturedKeysComponent for the dependency container. invoke casts its two untyped
 * arguments, and create resolves a TitleSource from the given scope, with no qualifier or
 * parameters, and passes it to the constructor.
 */
package o;

final class CapturedKeysFactory extends ArityLambda implements Func2 {
    public static final CapturedKeysFactory INSTANCE = new CapturedKeysFactory();

    CapturedKeysFactory() {
        // The value 2 matches the two arguments that invoke takes.
        super(2);
    }

    public final CapturedKeysComponent create(InjectionScope scope, InjectionParameters parameters) {
        Checks.checkParameter(scope, "");
        Checks.checkParameter(parameters, "");
        return new CapturedKeysComponent(
                scope.resolve(ClassReferences.of(TitleSource.class), null, null)
        );
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return create((InjectionScope) obj, (InjectionParameters) obj2);
    }
}
