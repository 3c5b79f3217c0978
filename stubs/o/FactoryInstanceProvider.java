// Stands in for Koin's FactoryInstanceFactory (org.koin.core.instance.FactoryInstanceFactory) under the app's name FactoryInstanceProvider.
package o;

public final class FactoryInstanceProvider<T> extends access$2100<T> {

    public FactoryInstanceProvider(onPreDraw<T> definition) {
        super(definition);
    }
}
