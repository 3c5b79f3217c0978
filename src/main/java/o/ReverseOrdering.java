/*
 * Orders elements opposite to a wrapped ordering by swapping the two arguments it passes to that
 * ordering's compare.
 */
package o;

import java.io.Serializable;

final class ReverseOrdering<T> extends BaseOrdering<T> implements Serializable {

    private static final long serialVersionUID = 0;
    final BaseOrdering<? super T> forwardOrdering;

    ReverseOrdering(BaseOrdering<? super T> forwardOrdering) {
        this.forwardOrdering = Checks.checkNotNull(forwardOrdering);
    }

    @Override
    public int compare(T a, T b) {
        return this.forwardOrdering.compare(b, a);
    }

    @Override
    public <S extends T> BaseOrdering<S> reverse() {
        // Reversing a reverse unwraps to the original ordering instead of nesting another wrapper.
        return (BaseOrdering<S>) forwardOrdering;
    }

    @Override
    public int hashCode() {
        // Negation makes this hash differ from the forward ordering's hash unless that hash is 0.
        return -forwardOrdering.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ReverseOrdering) {
            ReverseOrdering<?> that = (ReverseOrdering<?>) object;
            return this.forwardOrdering.equals(that.forwardOrdering);
        }

        return false;
    }

    @Override
    public String toString() {
        String obj = String.valueOf(forwardOrdering);
        // The ten extra characters fit the ".reverse()" suffix exactly, so a forward ordering that
        // prints as natural yields natural.reverse().
        StringBuilder sb = new StringBuilder(obj.length() + 10);
        sb.append(obj);
        sb.append(".reverse()");
        return sb.toString();
    }
}
