// Stands in for Koin's KoinDefinition (org.koin.core.definition.KoinDefinition: a module and a factory,
// for binding further types) under the name that the app's service declarations give it.
package o;

import org.koin.core.definition.KoinDefinition;

public final class DefinitionBinding<T> {
    final KoinDefinition<T> binding;

    public DefinitionBinding(TransitionBuilder builder, Object factory) {
        this.binding = new KoinDefinition<>(builder.getModule(), (org.koin.core.instance.InstanceFactory<T>) TransitionBuilder.real(factory));
    }
}
