// Stands in for Koin's FactoryInstanceFactory (org.koin.core.instance.FactoryInstanceFactory) under the app's name DefinitionFactory.
package o;

public final class DefinitionFactory<T> extends access$2100<T> {

    public DefinitionFactory(onPreDraw<T> definition) {
        super(definition);
    }
}
