// Stands in for Kotlin's map defaults (kotlin.collections.MapsKt.withDefault) under the release's name o.MapDefaults.
package o;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public class MapDefaults {

    protected MapDefaults() {
    }

    /** withDefault(map, defaultValue) */
    public static <K, V> Map<K, V> withDefault(Map<K, ? extends V> map, Function1<? super K, ? extends V> defaultValue) {
        return MapsKt.withDefault((Map<K, V>) map, defaultValue);
    }
}
