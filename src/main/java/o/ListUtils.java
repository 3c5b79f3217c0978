package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class ListUtils {
    public static <T> List<T> singletonList(T element) {
        // The returned list cannot be changed, and it may hold a null element.
        List<T> singletonList = Collections.singletonList(element);
        RuntimeChecks.checkExpressionNotNull(singletonList, "");
        return singletonList;
    }

    // Returns the array itself when it may be reused as an Object[], otherwise an Object[] copy
    public static final <T> Object[] copyOf(T[] array, boolean reuseObjectArray) {
        RuntimeChecks.checkParameterNotNull(array, "");
        // Only an exact Object[] is reused; a String[] is copied even when reuse is allowed, so
        // the result can take any object without an ArrayStoreException.
        if (reuseObjectArray && RuntimeChecks.areEqual(array.getClass(), Object[].class)) {
            return array;
        }
        Object[] copy = Arrays.copyOf(array, array.length, Object[].class);
        RuntimeChecks.checkExpressionNotNull(copy, "");
        return copy;
    }

    // Kotlin's emptyList, getOrNull and collectionSizeOrDefault, under this name for their callers.
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }

    public ListUtils() {
    }
}
