/*
 * Static collection helpers in the style of the Kotlin standard library, plus a collection view
 * filtered by a predicate. Most helpers pass straight to java.util or kotlin.collections. removeIf
 * and retainIf share filterList, which compacts RandomAccess lists in place and removes through
 * the iterator for other lists. FilteredCollection keeps no copy of its own: contains, size,
 * removeAll and retainAll go back to the backing collection on every call, and add and addAll
 * apply the predicate before anything reaches that collection.
 */
package o;

import com.google.common.base.Predicate;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public final class CollectionUtils extends getCustomData {
   /** Kotlin's joinToString$default: the items joined by ", ", each through transform; set mask bits pick the defaults. */
   public static final String joinToString$default(final Iterable<?> items, final CharSequence separator, final CharSequence prefix, final CharSequence postfix, final int limit, final CharSequence truncated, final kotlin.jvm.functions.Function1 transform, final int mask, final Object marker) {
      // Each mask bit replaces one argument with its default. Example: mask 62 (bits 2, 4, 8, 16
      // and 32) keeps only the given separator, while prefix and postfix become empty, limit
      // becomes -1, truncated becomes "..." and transform becomes null.
      return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
   }

   /** Whether the index falls inside the list. */
   public static final boolean isValidIndex(final List<?> list, final int index) {
      // Example: for a list of size 3, indices 0, 1 and 2 pass, and both -1 and 3 give false.
      return index >= 0 && index < list.size();
   }

   /** The element at index, or null when the index is outside the list. */
   public static final <T> T getOrNull(final List<? extends T> list, final int index) {
      // A null stored at a valid index also comes back as null, so a caller cannot tell it apart
      // from an out-of-range index.
      return index >= 0 && index < list.size() ? list.get(index) : null;
   }

   /** Kotlin's collectionSizeOrDefault: the size of a collection, else the default. */
   public static final int sizeOrDefault(final Iterable<?> iterable, final int defaultSize) {
      return CollectionHelpers.sizeOrDefault(iterable, defaultSize);
   }

   public static final <T> List<T> emptyList() {
      // This is the shared immutable empty list, so add or set on it throws
      // UnsupportedOperationException.
      return java.util.Collections.emptyList();
   }

   public static final <T> List<T> listOf(final T element) {
      // The result is immutable and fixed at one element, and that element may be null.
      return java.util.Collections.singletonList(element);
   }

   public static final <T> List<T> listOf(final T[] elements) {
      // The list is a fixed-size view over the array: set writes through to elements, and add or
      // remove throw UnsupportedOperationException.
      return java.util.Arrays.asList(elements);
   }

   /** The elements that are instances of type, in order. */
   public static final <R> List<R> filterIsInstance(final Iterable<?> elements, final Class<R> type) {
      java.util.ArrayList<R> result = new java.util.ArrayList<>();
      // Null elements are never kept, because isInstance(null) is false; type.cast cannot fail
      // once isInstance has passed.
      for (Object element : elements) {
         if (type.isInstance(element)) {
            result.add(type.cast(element));
         }
      }
      return result;
   }

   public static final <T> List<T> toList(final Iterable<? extends T> elements) {
      // The result is always a new ArrayList, so a caller can change it without touching the
      // source.
      java.util.ArrayList<T> result = new java.util.ArrayList<>();
      for (T element : elements) {
         result.add(element);
      }
      return result;
   }

   // Like Collection.contains, but treats ClassCastException and NullPointerException as "not contained".
   static boolean safeContains(Collection<?> collection, Object element) {
      shouldIncludeItem.onMessageChannelReady(collection);

      try {
         return collection.contains(element);
      } catch (ClassCastException | NullPointerException e) {
         return false;
      }
   }

   /**
    * Returns true for an empty others and stops at the first element that self lacks. Example:
    * self [1, 2] and others [2, 3] find 2, miss 3, and return false.
    */
   static boolean containsAll(Collection<?> self, Collection<?> others) {
      Iterator<?> iterator = others.iterator();

      Object element;
      do {
         if (!iterator.hasNext()) {
            return true;
         }

         element = iterator.next();
      } while(self.contains(element));

      return false;
   }

   static StringBuilder newStringBuilder(int size) {
      // The multiplication is done in long so a large size cannot overflow int. Example: size 10
      // gives a capacity of 80, while size 200,000,000 would give 1.6 billion and is capped at
      // 1,073,741,824.
      showMenu.onNavigationEvent(size, "size");
      return new StringBuilder((int)Math.min((long)size * 8L, 1073741824L));
   }

   // A live view of a collection that only exposes elements accepted by the predicate.
   static class FilteredCollection<E> extends AbstractCollection<E> {
      /**
       * The view keeps a reference to this collection, so changes made through the view and
       * through the collection show on both sides.
       */
      final Collection<E> unfiltered;
      final Predicate<? super E> predicate;

      FilteredCollection(Collection<E> unfiltered, Predicate<? super E> predicate) {
         this.unfiltered = unfiltered;
         this.predicate = predicate;
      }

      @Override
      public boolean add(E element) {
         // The predicate runs before the backing add, so the element reaches the collection only
         // after that check call returns.
         shouldIncludeItem.extraCallback(this.predicate.apply(element));
         return this.unfiltered.add(element);
      }

      @Override
      public boolean addAll(Collection<? extends E> collection) {
         // Every element is checked before the single bulk addAll, so the check loop finishes
         // before anything is added.
         Iterator<? extends E> iterator = collection.iterator();

         while(iterator.hasNext()) {
            E element = iterator.next();
            shouldIncludeItem.extraCallback(this.predicate.apply(element));
         }

         return this.unfiltered.addAll(collection);
      }

      @Override
      public void clear() {
         getWindowAnimations.onMessageChannelReady(this.unfiltered, this.predicate);
      }

      @Override
      public boolean contains(Object element) {
         // safeContains runs first, so the unchecked cast to E only happens for an object the
         // backing collection holds; a null or foreign-type argument returns false without
         // reaching the predicate.
         if (safeContains(this.unfiltered, element)) {
            return this.predicate.apply((E)element);
         }

         return false;
      }

      @Override
      public boolean containsAll(Collection<?> collection) {
         // This uses the view's own contains, so an element that is in the backing collection but
         // rejected by the predicate counts as missing.
         return CollectionUtils.containsAll(this, collection);
      }

      @Override
      public boolean isEmpty() {
         return !getWindowAnimations.ICustomTabsCallback(this.unfiltered, this.predicate);
      }

      @Override
      public Iterator<E> iterator() {
         return ListMenuItemView.onMessageChannelReady(this.unfiltered.iterator(), this.predicate);
      }

      @Override
      public boolean remove(Object element) {
         // Short-circuit evaluation means only elements visible through the view are removed; a
         // rejected element stays in the backing collection.
         return this.contains(element) && this.unfiltered.remove(element);
      }

      @Override
      public boolean removeAll(Collection<?> collection) {
         // Elements are removed through the backing iterator, and only those that pass the
         // predicate and appear in collection are dropped; the result is true once at least one
         // removal happens.
         Iterator<E> iterator = this.unfiltered.iterator();
         boolean changed = false;

         while(iterator.hasNext()) {
            E element = iterator.next();
            if (this.predicate.apply(element) && collection.contains(element)) {
               iterator.remove();
               changed = true;
            }
         }

         return changed;
      }

      @Override
      public boolean retainAll(Collection<?> collection) {
         // This mirrors removeAll: visible elements absent from collection are dropped, and
         // elements the predicate rejects stay whatever collection holds.
         Iterator<E> iterator = this.unfiltered.iterator();
         boolean changed = false;

         while(iterator.hasNext()) {
            E element = iterator.next();
            if (this.predicate.apply(element) && !collection.contains(element)) {
               iterator.remove();
               changed = true;
            }
         }

         return changed;
      }

      @Override
      public int size() {
         // Each call makes a full pass over the backing collection, so size costs linear time.
         Iterator<E> iterator = this.unfiltered.iterator();
         int count = 0;

         while(iterator.hasNext()) {
            E element = iterator.next();
            if (this.predicate.apply(element)) {
               ++count;
            }
         }

         return count;
      }

      @Override
      public Object[] toArray() {
         return insertIconView.ICustomTabsCallback(this.iterator()).toArray();
      }

      @Override
      public <T> T[] toArray(T[] array) {
         return insertIconView.ICustomTabsCallback(this.iterator()).toArray(array);
      }
   }

    /** Whether the collection holds any of the elements. */
    public static final <T> boolean containsAny(final Collection<? extends T> collection, final T[] elements) {
        // Returns at the first match; an empty elements array gives false.
        for (T element : elements) {
            if (collection.contains(element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any Collection goes to one bulk addAll. Other iterables are added one element at a time, and
     * the result is true if any single add changed the target.
     */
    public static final <T> boolean addAll(final Collection<? super T> collection, final Iterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter(collection, "");
        Intrinsics.checkNotNullParameter(elements, "");
        if (elements instanceof Collection) {
            return collection.addAll((Collection) elements);
        }
        boolean changed = false;

        final Iterator<? extends T> iterator = elements.iterator();
        while (iterator.hasNext()) {
            final T element = iterator.next();
            if (collection.add(element)) {
                changed = true;
            }
        }
        return changed;
    }

    public static final <T> boolean addAll(final Collection<? super T> collection, final T[] elements) {
        Intrinsics.checkNotNullParameter(collection, "");
        Intrinsics.checkNotNullParameter(elements, "");
        // asList gives a list view over the array, and addAll adds its elements to the target.
        return collection.addAll(ArraysKt.asList(elements));
    }

    /**
     * With removeMatching true, elements for which the predicate holds are removed; with false,
     * those for which it fails are removed. The iterator has to support remove.
     */
    private static final <T> boolean filterIterable(final Iterable<? extends T> elements, final MotionKeyPosition<? super T, Boolean> predicate, final boolean removeMatching) {
        final Iterator<? extends T> iterator = elements.iterator();
        boolean removed = false;
        while (iterator.hasNext()) {
            final T element = iterator.next();
            if (predicate.invoke(element).booleanValue() == removeMatching) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }


    /**
     * Removes every element for which the predicate returns true and reports whether the list
     * changed.
     */
    public static final <T> boolean removeIf(final List<T> list, final MotionKeyPosition<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(predicate, "");
        return filterList(list, predicate, true);
    }


    /**
     * Keeps only the elements for which the predicate returns true and reports whether the list
     * changed.
     */
    public static final <T> boolean retainIf(final List<T> list, final MotionKeyPosition<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(predicate, "");
        return filterList(list, predicate, false);
    }

    /**
     * Each element is visited once and the predicate is called once per element. Lists that are
     * not RandomAccess go through their iterator, because RandomAccess is the marker for fast
     * index access.
     */
    private static final <T> boolean filterList(final List<T> list, final MotionKeyPosition<? super T, Boolean> predicate, final boolean removeMatching) {
        if (!(list instanceof RandomAccess)) {
            return filterIterable(kotlin.jvm.internal.TypeIntrinsics.asMutableIterable(list), predicate, removeMatching);
        }
        // Compacts the kept elements to the front, then trims the tail.
        int writeIndex = 0;
        // The scan covers indices 0 through lastIndex inclusive, and it is skipped when lastIndex
        // is negative.
        final int lastIndex = setTransformPivotTarget.ICustomTabsCallback(list);
        if (lastIndex >= 0) {
            int readIndex = 0;
            while (true) {
                final T element = list.get(readIndex);
                // Example: removeIf on [1, 2, 3, 4] with an "is even" predicate keeps 1 at index
                // 0, skips 2, writes 3 to index 1 and skips 4. writeIndex ends at 2, and the list
                // is [1, 3, 3, 4] before trimming.
                if (predicate.invoke(element).booleanValue() != removeMatching) {
                    if (writeIndex != readIndex) list.set(writeIndex, element);
                    ++writeIndex;
                }
                if (readIndex == lastIndex) break;
                ++readIndex;
            }
        }
        // Slots are removed from tailIndex down to writeIndex, highest first, so the lower indices
        // still to go do not shift. In the example, with tailIndex 3, index 3 and then index 2 are
        // removed, which leaves [1, 3].
        if (writeIndex < list.size()) {
            final int tailIndex = setTransformPivotTarget.ICustomTabsCallback(list);
            if (writeIndex <= tailIndex) {
                int removeIndex = tailIndex;
                while (true) {
                    list.remove(removeIndex);
                    if (removeIndex == writeIndex) break;
                    --removeIndex;
                }
            }
            // true means trimming ran, so at least one element was dropped; false means every
            // element was kept.
            return true;
        }
        return false;
    }

    public CollectionUtils() {
    }
}
