/*
 * Builds a new ViewFactory by resolving a ViewDependency from the given scope, with null for the
 * other two resolve arguments. invoke casts its two untyped arguments and forwards them to create.
 */
package o;

final class ViewFactoryLambda extends LambdaBase implements BinaryFunction {
    public static final ViewFactoryLambda INSTANCE = new ViewFactoryLambda();

    ViewFactoryLambda()
    {
        super(2);
    }

    public final ViewFactory create(Scope scope, Parameters navigationCallbackHolder) {
        return new ViewFactory((ViewDependency) scope.resolve(ClassRefs.of(ViewDependency.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (Parameters) parameters);
    }
}
