/*
 * Looks up objects by class: single instances, sets, and deferred or provider-wrapped forms.
 */
package o;

import java.util.Set;

public interface Registry {

    <T> Set<T> getSetOf(Class<T> descriptionClass);

    <T> DeferredProvider<T> getDeferred(Class<T> clazz);
    <T> Provider2<T> getProvider(Class<T> clazz);
    <T> Provider2<Set<T>> getProviderOfSet(Class<T> descriptionClass);
    <T> T get(Class<T> clazz);

}
