/*
 * Hash set with open addressing and linear probing; a null slot marks empty, and add(null) throws
 * at hashCode. add and remove start at mix(hashCode) & mask and step one slot at a time, wrapping
 * through the mask. Removal shifts later members of a probe chain back instead of leaving markers,
 * so every element stays reachable from its home slot. The table doubles once size reaches
 * maxSize, which is capacity times the load factor.
 */
package o;

public final class ObjectHashSet<T> {
    int size;
    final float loadFactor;
    int mask;
    int maxSize;
    T[] keys;

    public ObjectHashSet() {
        this(16, 0.75f);
    }

    public ObjectHashSet(int i) {
        this(i, 0.75f);
    }

    public ObjectHashSet(int i, float f) {
        this.loadFactor = f;
        int capacity = HashSizing.valueOf(i);
        this.mask = capacity - 1;
        // Example: capacity 16 with load 0.75 gives mask 15 and maxSize 12.
        this.maxSize = (int) (f * capacity);
        this.keys = (T[]) new Object[capacity];
    }

    public boolean add(T t) {
        T[] tArr = this.keys;
        int mask = this.mask;
        int i = mix(t.hashCode()) & mask;
        T t2 = tArr[i];
        if (t2 != null) {
            if (t2.equals(t)) {
                return false;
            }
            while (true) {
                i = (i + 1) & mask;
                t2 = tArr[i];
                if (t2 == null) {
                    break;
                }
                if (t2.equals(t)) {
                    return false;
                }
            }
        }
        tArr[i] = t;
        // Checked after inserting, so with 16 slots and load 0.75 the twelfth element triggers
        // doubling to 32.
        if (++this.size >= this.maxSize) {
            rehash();
        }
        return true;
    }

    public boolean remove(T t) {
        T[] tArr = this.keys;
        int mask = this.mask;
        int i = mix(t.hashCode()) & mask;
        T t2 = tArr[i];
        if (t2 == null) {
            return false;
        }
        if (t2.equals(t)) {
            return removeEntry(i, tArr, mask);
        }
        do {
            i = (i + 1) & mask;
            t2 = tArr[i];
            if (t2 == null) {
                return false;
            }
        } while (!t2.equals(t));
        return removeEntry(i, tArr, mask);
    }

    // Clears the slot and shifts later entries of the same probe chain back into it.
    boolean removeEntry(int i, T[] tArr, int mask) {
        this.size--;
        while (true) {
            int i2 = i + 1;
            while (true) {
                i2 &= mask;
                T t = tArr[i2];
                if (t == null) {
                    tArr[i] = null;
                    return true;
                }
                int i3 = mix(t.hashCode()) & mask;
                // The entry at i2 moves into the hole at i unless its home slot i3 lies cyclically
                // in (i, i2]; moving it there would put it before its home, where a probe from
                // home would miss it.
                if (i <= i2 ? i >= i3 || i3 > i2 : i >= i3 && i3 > i2) {
                    tArr[i] = t;
                    i = i2;
                    break;
                }
                i2++;
            }
        }
    }

    void rehash() {
        T[] tArr = this.keys;
        int length = tArr.length;
        int newLength = length << 1;
        int newMask = newLength - 1;
        Object[] objArr = new Object[newLength];
        // Walks the old array from the end, skipping empty slots, until all size elements are
        // placed; elements are already distinct, so no equals checks are needed.
        for (int remaining = this.size; remaining != 0; remaining--) {
            do {
                length--;
            } while (tArr[length] == null);
            int i = mix(tArr[length].hashCode()) & newMask;
            if (objArr[i] != null) {
                do {
                    i = (i + 1) & newMask;
                } while (objArr[i] != null);
            }
            objArr[i] = tArr[length];
        }
        this.mask = newMask;
        this.maxSize = (int) (newLength * this.loadFactor);
        this.keys = (T[]) objArr;
    }

    /**
     * Returns the backing table itself, null slots included; its length is the capacity, not the
     * size.
     */
    public Object[] keys() {
        return this.keys;
    }

    public int size() {
        return this.size;
    }

    // Spreads the hash bits with the golden-ratio multiplier.
    static int mix(int i) {
        int i1 = i * -1640531527;
        // Folding the high half into the low half matters because the mask keeps only the low
        // bits.
        return i1 ^ (i1 >>> 16);
    }
}
