/*
 * A Throwable whose message includes the cause's message, or the text "null" when the cause is
 * null.
 */
package pl.ixvenia.core.exception;

public final class HustonThrowable extends Throwable {
    public HustonThrowable(Throwable cause) {
        super(("'Huston we have a problem' showed, because of error: " + (cause == null ? null : cause.getMessage())), cause);
    }
}
