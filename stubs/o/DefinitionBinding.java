// Stands in for Koin's KoinDefinition (org.koin.core.definition.KoinDefinition: the module and the factory just declared) under the app's name DefinitionBinding.
package o;

import org.koin.core.instance.InstanceFactory;

public final class DefinitionBinding<T> {
    private final Object module;
    private final InstanceFactory<T> factory;

    public DefinitionBinding(Object module, InstanceFactory<T> factory) {
        this.module = module;
        this.factory = factory;
    }
}
