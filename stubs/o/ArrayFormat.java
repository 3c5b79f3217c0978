// Stands in for Kotlin's array text (kotlin.collections.ArraysKt.contentToString) under the release's name o.ArrayFormat.
package o;

public final class ArrayFormat {

    private ArrayFormat() {
    }

    public static String toText(Object[] array) {
        return java.util.Arrays.toString(array);
    }
}
