// Stands in for Koin's FactoryInstanceFactory (org.koin.core.instance.FactoryInstanceFactory) under the app's name FactoryInstance.
package o;

public final class FactoryInstance<T> extends access$2100<T> {

    public FactoryInstance(onPreDraw<T> definition) {
        super(definition);
    }
}
