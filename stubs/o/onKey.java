// Stands in, under the release's name o.onKey, for Guava's Platform.newHashMapWithExpectedSize
// (extraCallback), as o.ArrayUtils (Guava's Platform/ObjectArrays) calls it: Guava's public Maps form.
package o;

import com.google.common.collect.Maps;

import java.util.Map;

public final class onKey {

    private onKey() {
    }

    public static <K, V> Map<K, V> extraCallback(int expectedSize) {
        return Maps.newHashMapWithExpectedSize(expectedSize);
    }
}
