package o;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionUtils {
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
    * Returns true for an empty others and stops at the first element that self.contains rejects.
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
      showMenu.onNavigationEvent(size, "size");
      // The long multiply avoids int overflow and capacity is capped at 2^30: size 10 gives 80,
      // size 200000000 gives 1073741824.
      return new StringBuilder((int)Math.min((long)size * 8L, 1073741824L));
   }

   // A live view of a collection that only exposes elements accepted by the predicate.
   static class FilteredCollection<E> extends AbstractCollection<E> {
      final Collection<E> unfiltered;
      final setId<? super E> predicate;

      FilteredCollection(Collection<E> unfiltered, setId<? super E> predicate) {
         this.unfiltered = unfiltered;
         this.predicate = predicate;
      }

      @Override
      public boolean add(E element) {
         shouldIncludeItem.extraCallback(this.predicate.ICustomTabsCallback(element));
         return this.unfiltered.add(element);
      }

      @Override
      public boolean addAll(Collection<? extends E> collection) {
         // Every element is tested against the predicate before the batch reaches unfiltered.
         Iterator<? extends E> iterator = collection.iterator();

         while(iterator.hasNext()) {
            E element = iterator.next();
            shouldIncludeItem.extraCallback(this.predicate.ICustomTabsCallback(element));
         }

         return this.unfiltered.addAll(collection);
      }

      @Override
      public void clear() {
         getWindowAnimations.onMessageChannelReady(this.unfiltered, this.predicate);
      }

      @Override
      public boolean contains(Object element) {
         // safeContains runs first, so the unchecked cast hands the predicate only an element the
         // backing collection accepted.
         if (safeContains(this.unfiltered, element)) {
            return this.predicate.ICustomTabsCallback((E)element);
         }

         return false;
      }

      @Override
      public boolean containsAll(Collection<?> collection) {
         // Delegates so each element goes through this.contains, applying the filter.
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
         // Only elements visible through the filter can be removed; rejected ones stay in
         // unfiltered.
         return this.contains(element) && this.unfiltered.remove(element);
      }

      @Override
      public boolean removeAll(Collection<?> collection) {
         // Removes through the backing iterator, so unfiltered must support Iterator.remove.
         Iterator<E> iterator = this.unfiltered.iterator();
         boolean changed = false;

         while(iterator.hasNext()) {
            E element = iterator.next();
            if (this.predicate.ICustomTabsCallback(element) && collection.contains(element)) {
               iterator.remove();
               changed = true;
            }
         }

         return changed;
      }

      @Override
      public boolean retainAll(Collection<?> collection) {
         Iterator<E> iterator = this.unfiltered.iterator();
         boolean changed = false;

         while(iterator.hasNext()) {
            E element = iterator.next();
            // Elements the predicate rejects are kept even when absent from collection.
            if (this.predicate.ICustomTabsCallback(element) && !collection.contains(element)) {
               iterator.remove();
               changed = true;
            }
         }

         return changed;
      }

      @Override
      public int size() {
         // Walks the whole backing collection on every call, because the view is live and has no
         // cached count.
         Iterator<E> iterator = this.unfiltered.iterator();
         int count = 0;

         while(iterator.hasNext()) {
            E element = iterator.next();
            if (this.predicate.ICustomTabsCallback(element)) {
               ++count;
            }
         }

         return count;
      }

      @Override
      public Object[] toArray() {
         // Copies through the filtered iterator, so only accepted elements appear.
         return insertIconView.ICustomTabsCallback(this.iterator()).toArray();
      }

      @Override
      public <T> T[] toArray(T[] array) {
         return insertIconView.ICustomTabsCallback(this.iterator()).toArray(array);
      }
   }
}
