// Stands in for Guava's ImmutableCollection (com.google.common.collect.ImmutableCollection) as the type of
// o.FixedHashMap's values under the release's name o.ValueCollection: no class can sit between the served
// ImmutableCollection and ImmutableList, so this is an interface that o.ListBase (ImmutableList) implements;
// o.MapBase hands its values on as the ImmutableCollection each one is.
package o;

import java.util.Collection;

public interface ValueCollection<E> extends Collection<E> {
}
