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

    public ListUtils() {
    }
}
