/*
 * A zero-argument function that resolves a LocationPreferences instance for its component, passing
 * along the stored qualifier and parameter function. UserLocationStore uses it as the initializer
 * of its lazy preferences and passes null for both.
 */
package app;

public final class UserLocationStore$PreferencesInitializer extends ArityLambda implements NullaryFunction {
    final ContainerComponent scene;
    final InstanceQualifier set;
    final NullaryFunction position;

    public UserLocationStore$PreferencesInitializer(ContainerComponent motionScene, InstanceQualifier updateHashesJob, NullaryFunction offset) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.scene = motionScene;
        this.set = updateHashesJob;
        this.position = offset;
    }

    @Override
    public final Object invoke() {
        ContainerComponent motionScene = this.scene;
        // Scoped components resolve from their own scope, others from the root scope
        return (motionScene instanceof ScopedComponent ? ((ScopedComponent) motionScene).getScope() : motionScene.getContainer().getScopeRegistry().getRootScope()).resolve(ClassRefs.of(LocationPreferences.class), this.set, this.position);
    }
}
