/*
 * Immutable holder of two values, either of which may be null, also handed to ValuePair, with
 * equality, hashing and text built from both.
 */
package o;

import java.io.Serializable;

public final class Pair<A, B> extends ValuePair<A, B> implements Serializable {
    private final A first;
    private final B second;

    public Pair(A first, B second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another Pair can be equal, so a plain ValuePair with the same values is not.
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        if (!Intrinsics.areEqual(this.first, pair.first)) {
            return false;
        }
        return Intrinsics.areEqual(this.second, pair.second);
    }

    public final A first() {
        return this.first;
    }

    public final B second() {
        return this.second;
    }

    public int hashCode() {
        A first = this.first;
        int secondHash = 0;
        // A null part hashes as 0; for example, a first hashing to 2 and a second hashing to 5
        // give 2*31+5 = 67.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        B second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        return hashCode + secondHash;
    }

    public String toString() {
        // Renders as (first, second); for example, 1 and "x" print as (1, x).
        return "(" + this.first + ", " + this.second + ')';
    }

    /**
     * component1 and component2 return the same values as first and second.
     */
    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }
}
