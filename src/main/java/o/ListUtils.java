/*
 * Static list and array helpers: null-checked wrappers over Collections and Arrays, index checks,
 * an enum name comparison, and builders that return lists with one element replaced. Parameter
 * checks go through RuntimeChecks or NullChecks, and list building goes through CollectionHelpers.
 * replaceAt and the toList variants write into new lists and leave their input unchanged.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    /** Whether the index falls inside the list. */
    public static boolean isIndexValid(List<?> list, int index) {
        return common.ListUtils.isIndexValid(list, index);
    }

    public static <T> List<T> singletonList(T element) {
        List<T> singletonList = Collections.singletonList(element);
        RuntimeChecks.checkExpressionNotNull(singletonList, "");
        return singletonList;
    }

    // Returns the array itself when it may be reused as an Object[], otherwise an Object[] copy
    public static final <T> Object[] copyOf(T[] array, boolean reuseObjectArray) {
        RuntimeChecks.checkParameterNotNull(array, "");
        // Reuse happens only for an exact Object[]. A String[] is copied even with the flag set,
        // because storing a non-String into it would throw ArrayStoreException.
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
        // Example: for a 3-element list, index 3 and index -1 both give null, and so does a null
        // element stored at a valid index.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Non-collection iterables have no cheap size, so the caller's default is returned; the
        // value serves only as a size estimate.
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }

    public ListUtils() {
    }

    public static final <T> boolean hasSingleElement(List<? extends T> list) {
        NullChecks.checkParameterNotNull(list, "");
        return list.size() == 1;
    }

    public static final <T> boolean hasNotSingleElement(List<? extends T> list) {
        NullChecks.checkParameterNotNull(list, "");
        return !hasSingleElement(list);
    }

    public static final boolean isValidIndex(List<?> list, int index) {
        // Returns false instead of throwing for a null list.
        return list != null && !list.isEmpty() && index >= 0 && index < list.size();
    }

    /**
     * Compares by constant name rather than identity, so constants of two different enum types
     * with the same name match; an empty list gives false.
     */
    public static final <T extends Enum<T>> boolean lastMatches(List<? extends Enum<T>> list, Enum<T> t) {
        NullChecks.checkParameterNotNull(list, "");
        NullChecks.checkParameterNotNull(t, "");
        Enum last = CollectionHelpers.lastOrNull(list);
        if (last == null) {
            return false;
        }
        return NullChecks.areEqual((Object) last.name(), (Object) t.name());
    }

    public static final <T> List<T> replaceAt(List<? extends T> list, T t, int index) {
        NullChecks.checkParameterNotNull(list, "");
        // The capacity is only a hint, and 10 is the fallback handed to sizeOrDefault.
        ArrayList<T> result = new ArrayList<>(CollectionHelpers.sizeOrDefault((Iterable) list, 10));
        int position = 0;
        for (T item : list) {
            // position turns negative only after passing Integer.MAX_VALUE, so this stops the
            // counter from wrapping.
            if (position < 0) {
                CollectionHelpers.throwIndexOverflow();
            }
            // Example: replaceAt([a, b, c], x, 1) gives [a, x, c]; an index outside 0..size-1
            // gives an unchanged copy.
            if (position == index) {
                item = t;
            }
            result.add(item);
            position++;
        }
        return result;
    }

    public static final <T> List<T> replaceFirst(List<? extends T> list, T t) {
        NullChecks.checkParameterNotNull(list, "");
        return CollectionHelpers.concat(CollectionHelpers.listOf(t), CollectionHelpers.dropFirst((Iterable) list));
    }

    /** A list of the array's elements, in order (a copy). */
    public static <T> List<T> toList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /** A copy of the list that can't be changed (Kotlin's toList). */
    public static <T> List<T> toImmutable(List<? extends T> list) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<T>(list));
    }
}
