/*
 * Provides int helpers: range-checked and clamping casts from long, comparison, clamping to a
 * range, and conversions between int arrays and Integer lists. asList returns IntArrayAsList, a
 * list view that shares the caller's array instead of copying it. Reads and writes go straight to
 * that array, and subList creates new views over the same storage. toIntArray recognises that view
 * and copies only its range, while other collections are unboxed element by element.
 */
package o;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntUtils extends IntUtilsBase {
    public static int checkedCast(long value) {
        int i = (int) value;
        // The cast keeps only the low 32 bits. 3000000000L becomes -1294967296, which differs from
        // the input, so the argument check fails.
        Checks.checkArgument(((long) i) == value, "Out of range: %s", value);
        return i;
    }

    /**
     * Clamps instead of failing. 3000000000L gives Integer.MAX_VALUE, and values inside the int
     * range are cast unchanged.
     */
    public static int saturatedCast(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return value < -2147483648L ? Integer.MIN_VALUE : (int) value;
    }

    public static int compare(int a, int b) {
        return a < b ? -1 : a > b ? 1 : 0;
    }

    /**
     * Identity hash, so IntArrayAsList.hashCode matches List.hashCode for a list holding the same
     * Integers.
     */
    public static int hashInt(int i) {
        return i;
    }

    /**
     * Linear scan of the half-open range [start, end). It returns the absolute array index, not a
     * position within the range, or -1 when the value is absent.
     */
    private static int indexOfRange(int[] array, int target, int start, int end) {
        while (start < end) {
            if (array[start] == target) {
                return start;
            }
            start++;
        }
        return -1;
    }

    // Fixed-size list view over the range [start, end) of an int array.
    static class IntArrayAsList extends AbstractList<Integer> implements RandomAccess, Serializable {
        private static final long serialVersionUID = 0;
        /**
         * The caller's array is not copied, so later writes to it appear in this list, and setItem
         * writes back into it.
         */
        final int[] array;
        final int end;
        final int start;

        IntArrayAsList(int[] array) {
            this(array, 0, array.length);
        }

        IntArrayAsList(int[] array, int start, int end) {
            this.array = array;
            this.start = start;
            this.end = end;
        }

        @Override
        public Integer get(int i) {
            return getItem(i);
        }

        @Override
        public Integer set(int i, Integer value) {
            return setItem(i, value);
        }

        public int size() {
            // With start 2 and end 6, the size is 4.
            return this.end - this.start;
        }

        public Integer getItem(int i) {
            Checks.checkElementIndex(i, size());
            return Integer.valueOf(this.array[this.start + i]);
        }

        public boolean contains(Object obj) {
            return (obj instanceof Integer) && IntUtils.indexOfRange(this.array, ((Integer) obj).intValue(), this.start, this.end) != -1;
        }

        public int indexOf(Object obj) {
            if (obj instanceof Integer) {
                int indexOfRange = IntUtils.indexOfRange(this.array, ((Integer) obj).intValue(), this.start, this.end);
                if (indexOfRange >= 0) {
                    // Converts the absolute index to a list position. For array {5, 7, 9} viewed
                    // from start 1, finding 9 at index 2 returns 1.
                    return indexOfRange - this.start;
                }
            }
            return -1;
        }

        public int lastIndexOf(Object obj) {
            if (obj instanceof Integer) {
                int lastIndexOfRange = IntUtils.lastIndexOfRange(this.array, ((Integer) obj).intValue(), this.start, this.end);
                if (lastIndexOfRange >= 0) {
                    return lastIndexOfRange - this.start;
                }
            }
            return -1;
        }

        public Integer setItem(int i, Integer num) {
            Checks.checkElementIndex(i, size());
            int oldValue = this.array[this.start + i];
            // A null value is rejected by checkNotNull before the array is touched. The write
            // lands in the shared array and in any overlapping view.
            this.array[this.start + i] = ((Integer) Checks.checkNotNull(num)).intValue();
            return Integer.valueOf(oldValue);
        }

        public List<Integer> subList(int fromIndex, int toIndex) {
            Checks.checkPositionIndexes(fromIndex, toIndex, size());
            // The offsets are relative to this view. For a view over [2, 6), subList(1, 3) covers
            // array indexes [3, 5). An empty range returns Collections.emptyList().
            return fromIndex == toIndex ? Collections.emptyList() : new IntArrayAsList(this.array, this.start + fromIndex, this.start + toIndex);
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IntArrayAsList)) {
                // A plain List is compared through AbstractList's element-by-element equals. Two
                // views skip boxing and compare their arrays directly.
                return super.equals(obj);
            }
            IntArrayAsList intArrayAsList = (IntArrayAsList) obj;
            int size = size();
            if (intArrayAsList.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (this.array[this.start + i] != intArrayAsList.array[intArrayAsList.start + i]) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Uses the same 31-multiplier formula as List.hashCode, so equal lists of other types
            // hash alike.
            int hash = 1;
            for (int index = this.start; index < this.end; index++) {
                hash = 31 * hash + IntUtils.hashInt(this.array[index]);
            }
            return hash;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder(size() * 5);
            // Reads the first element without checking the size. asList and subList never build an
            // empty view, since both return Collections.emptyList() for empty ranges.
            stringBuilder.append('[').append(this.array[this.start]);
            for (int i = this.start + 1; i < this.end; i++) {
                stringBuilder.append(", ").append(this.array[i]);
            }
            return stringBuilder.append(']').toString();
        }

        int[] toIntArray() {
            return Arrays.copyOfRange(this.array, this.start, this.end);
        }

        public boolean isEmpty() {
            // Fixed at false because instances reachable through asList and subList always cover
            // at least one element.
            return false;
        }
    }

    private static int lastIndexOfRange(int[] array, int target, int start, int end) {
        // Scans backwards from end - 1 down to start, so the last match in the range is found
        // first.
        for (int index = end - 1; index >= start; index--) {
            if (array[index] == target) {
                return index;
            }
        }
        return -1;
    }

    public static int constrainToRange(int value, int min, int max) {
        Checks.checkArgument(min <= max, "min (%s) must be less than or equal to max (%s)", min, max);
        // For value 15 with min 0 and max 10, max(15, 0) is 15 and min(15, 10) is 10. min greater
        // than max fails the check first.
        return Math.min(Math.max(value, min), max);
    }

    public static int[] toIntArray(Collection<? extends Number> collection) {
        // A view is copied over its own range only, not the whole backing array.
        if (collection instanceof IntArrayAsList) {
            return ((IntArrayAsList) collection).toIntArray();
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            // Null elements fail checkNotNull. Number.intValue truncates, so 2.9 becomes 2, and a
            // long outside the int range keeps its low 32 bits.
            result[i] = ((Number) Checks.checkNotNull(array[i])).intValue();
        }
        return result;
    }

    public static List<Integer> asList(int... values) {
        // A zero-length input gives the shared empty list rather than a view, which keeps
        // IntArrayAsList instances non-empty.
        if (values.length == 0) {
            return Collections.emptyList();
        }
        return new IntArrayAsList(values);
    }
}
