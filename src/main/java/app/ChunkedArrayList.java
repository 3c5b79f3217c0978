/*
 * Stores items in a chain of fixed-size arrays that only grows at its end, and reads them back
 * from the head in insertion order. add writes into the tail chunk at offset. When that chunk is
 * full, add links a new chunk through the extra last slot and continues there. forEachWhile and
 * deliverTo walk the same chain and stop early when the callback says so.
 */
package app;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import o.isContinuous;
import o.setCardBackgroundColor;

// Items are stored in fixed-size chunks; the extra last slot of each chunk links to the next chunk.
public class ChunkedArrayList<T> {
    /**
     * Chunk that receives the next add; offset is the next free index in it.
     */
    Object[] tail;
    final int capacity;
    int offset;
    final Object[] head;
    
    public ChunkedArrayList(final int capacity) {
        this.capacity = capacity;
        this.head = new Object[capacity + 1];
        this.tail = this.head;
    }
    
    public void add(final T t) {
        final Object[] tail = this.tail;
        final int capacity = this.capacity;
        int offset;
        if ((offset = this.offset) == capacity) {
            // Example with capacity 2: adding a, b, c gives [a, b, link] then [c, null, null].
            final Object[] next = new Object[capacity + 1];
            tail[capacity] = next;
            this.tail = next;
            offset = 0;
        }
        this.tail[offset] = t;
        this.offset = offset + 1;
    }
    
    public void setFirst(final T t) {
        // Overwrites slot 0 of the first chunk without moving offset.
        this.head[0] = t;
    }
    
    public void forEachWhile(final StopCondition<? super T> condition) {
        Object[] array = this.head;
        final int capacity = this.capacity;
        while (array != null) {
            for (int i = 0; i < capacity; ++i) {
                final Object o = array[i];
                // A null slot ends the walk of the current chunk, which is how the unfilled part
                // of the last chunk is skipped.
                if (o == null) {
                    break;
                }
                // Walking stops for good as soon as the condition returns true.
                if (condition.test((T)o)) {
                    return;
                }
            }
            // Follows the link slot. It is null in the last chunk, which ends the loop.
            array = (Object[])array[capacity];
        }
    }
    
    public <U> boolean deliverTo(final setCardBackgroundColor<? super U> subscriber) {
        Object[] array = this.head;
        final int capacity = this.capacity;
        while (array != null) {
            for (int i = 0; i < capacity; ++i) {
                final Object o = array[i];
                if (o == null) {
                    break;
                }
                // Returns true as soon as the helper returns true for an item; false means every
                // item was passed on.
                if (isContinuous.extraCallback(o, subscriber)) {
                    return true;
                }
            }
            array = (Object[])array[capacity];
        }
        return false;
    }
    
    public interface StopCondition<T> extends AppendOnlyLinkedArrayList.NonThrowingPredicate<T>
    {
        @Override
        boolean test(final T p0);
    }
}
