/*
 * Generic array helpers: newArray makes an empty array of tArr's runtime component type with
 * length i, and copyRange copies source[i, i2) into an array of that type; createMap delegates.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Map;

final class ArrayUtils {
    static <K, V> Map<K, V> createMap(int i) {
        return onKey.extraCallback(i);
    }

    static <T> T[] newArray(T[] tArr, int i) {
        return (T[]) Array.newInstance(tArr.getClass().getComponentType(), i);
    }

    static <T> T[] copyRange(Object[] source, int i, int i2, T[] tArr) {
        return (T[]) Arrays.copyOfRange(source, i, i2, tArr.getClass());
    }
}
