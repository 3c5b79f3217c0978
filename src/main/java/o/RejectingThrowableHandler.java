/*
 * A ThrowableHandler subclass that declines every throwable and only forwards its context to the
 * superclass.
 */
package o;

final class RejectingThrowableHandler extends ThrowableHandler {
    // Handles no throwable.
    @Override
    public boolean canHandle(Throwable th) {
        return false;
    }

    public RejectingThrowableHandler(HandlerContext context) {
        super(context);
    }
}
