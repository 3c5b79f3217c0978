/*
 * Immutable two-value holder with null-tolerant value equality. Equality requires the other object
 * to be exactly of class Pair. The hash combines both parts as first*31+second, so hashes 1 and 2
 * give 33. A null part counts as 0.
 */
package o;

public final class Pair<T, U> {
    private final T first;
    private final U second;

    public Pair(T first, U second) {
        this.first = first;
        this.second = second;
    }

    public T getFirst() {
        return first;
    }

    public U getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class<?> otherClass = other.getClass();
            if (Pair.class == otherClass) {
                Pair<?, ?> pair = (Pair<?, ?>) other;
                T first = this.first;
                if (first != null ? !first.equals(pair.first) : pair.first != null) {
                    return false;
                }
                U second = this.second;
                Object otherSecond = pair.second;
                if (second != null ? !second.equals(otherSecond) : otherSecond != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        T first = this.first;
        int result = first != null ? first.hashCode() : 0;
        U second = this.second;
        return result * 31 + (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Pair(" + first + "," + second + ")";
    }
}
