/*
 * Error for operations that are not implemented; the no-argument constructor passes mask 1, so the
 * three-argument constructor substitutes the default message.
 */
package o;

public final class NotImplementedError extends Error {
    public NotImplementedError() {
        this(null, 1, null);
    }

    public NotImplementedError(String str) {
        super(str);
    }

    public NotImplementedError(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "An operation is not implemented." : str);
    }
}
