// Stands in for Koin's SingleInstanceFactory (org.koin.core.instance.SingleInstanceFactory) under the app's name TransitionStartedListener.
// The served class is final: this one holds a served SingleInstanceFactory of the same definition and hands each call on to it.
package o;

import org.koin.core.instance.SingleInstanceFactory;

public final class TransitionStartedListener<T> extends fireTransitionChange<T> {
    private final SingleInstanceFactory<T> single;

    public TransitionStartedListener(onPreDraw<T> definition) {
        super(definition);
        single = new SingleInstanceFactory<>(definition.definition);
    }

    /** The served SingleInstanceFactory, for the module's eager list (toRect). */
    SingleInstanceFactory<T> served() {
        return single;
    }

    /** get(context): one instance, made on the first get and handed out after. */
    @Override
    public T onNavigationEvent(access$2200 context) {
        return single.get(context.context);
    }

    /** isCreated(context) */
    @Override
    public boolean extraCallback(access$2200 context) {
        return single.isCreated(context.context);
    }

    @Override
    public void drop(org.koin.core.scope.Scope scope) {
        single.drop(scope);
    }

    @Override
    public void dropAll() {
        single.dropAll();
    }
}
