// Stands in for Koin's KoinDefinition (org.koin.core.definition.KoinDefinition: the module and the factory just declared) under the app's name DefinitionHandle.
package o;

import org.koin.core.instance.InstanceFactory;

public final class DefinitionHandle<T> {
    private final Object module;
    private final InstanceFactory<T> factory;

    public DefinitionHandle(Object module, InstanceFactory<T> factory) {
        this.module = module;
        this.factory = factory;
    }
}
