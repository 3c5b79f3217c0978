// Stands in for Koin's InstanceFactory (org.koin.core.instance.InstanceFactory) under the app's name.
package o;

import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.InstanceFactory;

public abstract class fireTransitionChange<T> extends InstanceFactory<T> {

    public fireTransitionChange(onPreDraw<T> definition) {
        super(definition.definition);
    }

    /** get(context) */
    public abstract T onNavigationEvent(access$2200 context);

    /** isCreated(context) */
    public abstract boolean extraCallback(access$2200 context);

    /** create(context): runs the definition. */
    public T extraCallbackWithResult(access$2200 context) {
        return super.create(context.context);
    }

    @Override
    public final T get(InstanceContext context) {
        return onNavigationEvent(new access$2200(context));
    }

    @Override
    public final T create(InstanceContext context) {
        return extraCallbackWithResult(new access$2200(context));
    }

    @Override
    public final boolean isCreated(InstanceContext context) {
        return extraCallback(new access$2200(context));
    }

    /**
     * drop and dropAll do nothing in this stub, unlike Koin's single and scoped factories, which
     * release their held instances.
     */
    @Override
    public void drop(org.koin.core.scope.Scope scope) {
    }

    @Override
    public void dropAll() {
    }
}
