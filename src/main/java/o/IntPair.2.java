/*
 * Immutable pair of ints with value equality, printed as first(second): new IntPair(3, 7) prints
 * 3(7).
 */
package o;

public class IntPair
{
    private final int first;
    private final int second;

    public IntPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }

    public final int first() {
        return this.first;
    }

    public final int second() {
        return this.second;
    }

    @Override
    public final String toString() {
        return this.first + "(" + this.second + ")";
    }

    @Override
    public final boolean equals(final Object other) {
        if ((other instanceof IntPair)) {
            final IntPair that = (IntPair)other;
            return this.first == that.first && this.second == that.second;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal pairs get equal hashes, but (1, 2) and (2, 1) both hash to 3 and any (x, x) hashes
        // to 0.
        return this.first ^ this.second;
    }
}
