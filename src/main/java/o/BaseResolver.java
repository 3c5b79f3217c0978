/*
 * A Resolver base whose resolve answers every request with an empty, immutable collection.
 */
package o;

import java.util.Collection;
import java.util.Collections;

public abstract class BaseResolver implements Resolver {
  @Override public Collection<Item> resolve(Request request) { return Collections.emptyList(); }
}
