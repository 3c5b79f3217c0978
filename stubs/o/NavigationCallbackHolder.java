// Stands in for Koin's FactoryInstanceFactory (org.koin.core.instance.FactoryInstanceFactory) under the app's name NavigationCallbackHolder.
package o;

public final class NavigationCallbackHolder<T> extends access$2100<T> {

    public NavigationCallbackHolder(onPreDraw<T> definition) {
        super(definition);
    }
}
