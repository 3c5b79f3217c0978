// Stands in for Guava's ForwardingMap (com.google.common.collect.ForwardingMap) under the release's name o.MapForwarder;
// delegateObject and delegateMap are the release's names of its delegate() as ForwardingObject and as ForwardingMap.
package o;

import java.util.Map;

public abstract class MapForwarder<K, V> extends com.google.common.collect.ForwardingMap<K, V> {

    protected abstract Object delegateObject();

    protected abstract Map delegateMap();
}
