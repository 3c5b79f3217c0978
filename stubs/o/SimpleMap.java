// Stand-in: Gson's LinkedTreeMap (final) under the protected name o.SimpleMap, for o.BoundsMap (Gson's JsonObject): a map keeping insertion order.
package o;

import java.util.LinkedHashMap;

public final class SimpleMap<K, V> extends LinkedHashMap<K, V> {
}
