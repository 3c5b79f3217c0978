/*
 * Small helpers that test iterables for emptiness and swap in a fallback when one is empty.
 */
package o;

import java.util.ArrayList;

public final class IterableUtils {

	public static final <T> boolean isNotEmpty(Iterable<? extends T> iterable) {
		Checks.checkParameterIsNotNull(iterable, "");
		// Takes a new iterator on each call and looks only at the first element.
		return iterable.iterator().hasNext();
	}

	public static final <T> Iterable<T> plus(Iterable<? extends T> iterable, Iterable<? extends T> iterable1) {
		Checks.checkParameterIsNotNull(iterable, "");
		Checks.checkParameterIsNotNull(iterable1, "");
		// Picks one of the two iterables rather than joining them: plus([1], [2]) returns [1], and
		// plus([], [2]) returns [2].
		return !isNotEmpty(iterable) ? (Iterable<T>) iterable1 : (Iterable<T>) iterable;
	}

	public static final <T> Iterable<T> singleton(T item) {
		// Returns a mutable one-element ArrayList, and a null item is stored as is.
		ArrayList<T> list = new ArrayList<>();
		list.add(item);
		return list;
	}

	public static final <T> Iterable<T> ifEmpty(Iterable<? extends T> iterable, T defaultItem) {
		Checks.checkParameterIsNotNull(iterable, "");
		// An empty input gives a list holding only defaultItem, and a non-empty one is returned
		// unchanged.
		return !isNotEmpty(iterable) ? singleton(defaultItem) : (Iterable<T>) iterable;
	}
}
