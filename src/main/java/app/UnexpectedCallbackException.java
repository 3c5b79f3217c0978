/*
 * Unchecked exception that keeps the original throwable as its cause under a fixed message.
 */
package app;

final class UnexpectedCallbackException extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    UnexpectedCallbackException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
