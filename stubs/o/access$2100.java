// Stands in for Koin's FactoryInstanceFactory (org.koin.core.instance.FactoryInstanceFactory) under the app's name.
package o;

public class access$2100<T> extends fireTransitionChange<T> {

    public access$2100(onPreDraw<T> definition) {
        super(definition);
    }

    /** A new instance on every get. */
    @Override
    public T onNavigationEvent(access$2200 context) {
        return extraCallbackWithResult(context);
    }

    @Override
    public boolean extraCallback(access$2200 context) {
        return false;
    }
}
