/*
 * Immutable pair of longs compared by value: pairs are equal only when both components match, and
 * equal pairs share a hash.
 */
package o;

public class LongPair {
    private final long first;
    private final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public long first() {
        return first;
    }

    public long second() {
        return second;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        else if (this == obj) {
            return true;
        }
        if (obj instanceof LongPair) {
            LongPair lp = (LongPair) obj;
            return first == lp.first && second == lp.second;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is XORed with its upper 32 bits, then the two are combined as 31*h1+h2;
        // first=1, second=2 gives 31*1+2=33.
        return 31 * (int) (first ^ (first >>> 32)) + (int) (second ^ (second >>> 32));
    }

    @Override
    public String toString() {
        return Long.toString(first) + '/' + Long.toString(second);
    }
}
