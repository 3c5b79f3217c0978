/*
 * Builds a ClickTarget from the ClickTargetDependency resolved in the given scope;
 * OnClickTransitionAction registers it under the factory kind.
 */
package o;

final class OnClickTargetFactory extends Lambda implements TwoArgFunction {
    public static final OnClickTargetFactory INSTANCE = new OnClickTargetFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParamsHolder) params);
    }

    public final ClickTarget create(Scope scope, ParamsHolder paramsHolder) {
        Preconditions.checkParameterNotNull(scope, "");
        Preconditions.checkParameterNotNull(paramsHolder, "");
        // The dependency is fetched on every call, so each ClickTarget gets what the scope returns
        // at that moment.
        return new ClickTarget((ClickTargetDependency) scope.get(ClassKeys.of(ClickTargetDependency.class), null, null));
    }

    OnClickTargetFactory() {
        super(2);
    }
}
