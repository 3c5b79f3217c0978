/*
 * Builds an AppOpsHandler from the AppOpsSource looked up by type in a DependencyScope. invoke
 * adapts the generic two-argument call to create by casting both arguments; parameters is checked
 * but not otherwise used.
 */
package o;

final class AppOpsHandlerFactory extends ArityFunction implements TwoArgFunction {
    public static final AppOpsHandlerFactory INSTANCE = new AppOpsHandlerFactory();

    AppOpsHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((DependencyScope) scope, (InjectionParameters) parameters);
    }

    public final AppOpsHandler create(DependencyScope scope, InjectionParameters parameters) {
        NullChecks.checkParameter(scope, "");
        NullChecks.checkParameter(parameters, "");
        return new AppOpsHandler((AppOpsSource) scope.get(TypeReferences.of(AppOpsSource.class), null, null));
    }
}
