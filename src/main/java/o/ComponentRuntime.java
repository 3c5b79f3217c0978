/*
 * Limits a component to the dependencies it declared. The constructor sorts each entry of the
 * graph into one of five sets by how it is injected. Each getter checks its own set, then
 * delegates, and throws DependencyException for anything else. A request for ComponentContainer is
 * allowed only when the graph has registrars. It is answered by wrapping the delegate's container
 * in a ContainerImpl that carries those registrars.
 */
package o;

import com.google.firebase.components.DependencyException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

final class ComponentRuntime extends ComponentProvider {

    private final Set<Class<?>> allowedTypes;
    private final Set<Class<?>> providerTypes;
    private final Set<Class<?>> deferredTypes;
    private final Set<Class<?>> setTypes;
    private final Set<Class<?>> setProviderTypes;
    private final Set<Class<?>> registrars;
    private final ComponentDelegate delegate;

    ComponentRuntime(ComponentGraph<?> graph, ComponentDelegate delegate) {
        Set<Class<?>> allowedCollections = new HashSet<>();
        Set<Class<?>> providers = new HashSet<>();
        Set<Class<?>> deferreds = new HashSet<>();
        Set<Class<?>> directSets = new HashSet<>();
        Set<Class<?>> setProviders = new HashSet<>();

        // Sort the dependencies by kind, so we know which of them can be requested from the container
        for (Component component : graph.getComponents()) {
            // Direct injections split into sets and plain types. The others are tested for
            // deferred before set, so an entry that is both deferred and a set lands only in
            // deferredTypes.
            if (component.isDirectInjection()) {
                if (component.isSet()) {
                    directSets.add(component.getInterface());
                } else {
                    allowedCollections.add(component.getInterface());
                }
            } else {
                if (component.isDeferred()) {
                    deferreds.add(component.getInterface());
                } else {
                    if (component.isSet()) {
                        setProviders.add(component.getInterface());
                    } else {
                        providers.add(component.getInterface());
                    }
                }
            }
        }

        // Registrars make ComponentContainer itself requestable through get, even though no entry
        // declares it.
        if (!graph.getRegistrars().isEmpty()) {
            allowedCollections.add(ComponentContainer.class);
        }

        // Read-only views, so the allowed types cannot be changed through this class after
        // construction. registrars is kept as the graph returned it.
        this.allowedTypes = Collections.unmodifiableSet(allowedCollections);
        this.providerTypes = Collections.unmodifiableSet(providers);
        this.deferredTypes = Collections.unmodifiableSet(deferreds);
        this.setTypes = Collections.unmodifiableSet(directSets);
        this.setProviderTypes = Collections.unmodifiableSet(setProviders);
        this.registrars = graph.getRegistrars();
        this.delegate = delegate;
    }

    @Override
    public <T> T get(Class<T> anInterface) {
        // An undeclared type throws before the delegate is consulted, so the delegate never sees
        // it.
        if (!allowedTypes.contains(anInterface)) {
            throw new DependencyException(String.format("Attempting to request an undeclared dependency %s.", anInterface));
        }
        T component = delegate.get(anInterface);
        // Every type except ComponentContainer is returned exactly as the delegate gave it.
        if (!anInterface.equals(ComponentContainer.class)) {
            return component;
        }
        // The container is wrapped together with the registrars rather than handed out directly.
        return (T) new ContainerImpl(this.registrars, (ComponentContainer) component);
    }

    @Override
    public <T> Provider2<T> getProvider(Class<T> anInterface) {
        // The remaining getters follow the same rule, each against its own set. A type declared
        // only for direct get is refused as a Provider, Deferred or Set, and the reverse holds
        // too.
        if (!providerTypes.contains(anInterface)) {
            throw new DependencyException(String.format("Attempting to request an undeclared dependency Provider<%s>.", anInterface));
        }
        return delegate.getProvider(anInterface);
    }

    @Override
    public <T> Deferred<T> getDeferred(Class<T> anInterface) {
        if (!deferredTypes.contains(anInterface)) {
            throw new DependencyException(String.format("Attempting to request an undeclared dependency Deferred<%s>.", anInterface));
        }
        return delegate.getDeferred(anInterface);
    }

    @Override
    public <T> Provider2<Set<T>> getSetProvider(Class<T> anInterface) {
        if (!setProviderTypes.contains(anInterface)) {
            throw new DependencyException(String.format("Attempting to request an undeclared dependency Provider<Set<%s>>.", anInterface));
        }
        return delegate.getSetProvider(anInterface);
    }

    @Override
    public <T> Set<T> setOf(Class<T> anInterface) {
        if (!setTypes.contains(anInterface)) {
            throw new DependencyException(String.format("Attempting to request an undeclared dependency Set<%s>.", anInterface));
        }
        return delegate.setOf(anInterface);
    }

    /**
     * Keeps the registrars as its allowed types and the delegate's container as its parent.
     */
    static class ContainerImpl implements ComponentContainer {
        private final Set<Class<?>> allowedTypes;
        private final ComponentContainer parent;

        public ContainerImpl(Set<Class<?>> collections, ComponentContainer container) {
            this.allowedTypes = collections;
            this.parent = container;
        }
    }
}
