/*
 * Send side of a channel: non-suspending offer and trySend, a suspending send resumed through a
 * Resumable, close with an optional cause, and a close handler. DefaultImpls holds shared bodies
 * that work only through the interface's own methods. Its offer calls trySend and turns the result
 * into true or false, or into a thrown error. Its closeWithDefaults fills in the omitted cause
 * before delegating to close.
 */
package app;

public interface OutgoingChannel<E> {
    boolean offer(E element);

    boolean close(Throwable cause);

    boolean isClosedForSend();

    Object trySend(E element);

    Object send(E element, Resumable<? super UnitValue> resumable);

    void setCloseHandler(UnaryFunction<? super Throwable, UnitValue> handler);

    public final class DefaultImpls {
        public static <E> boolean offer(OutgoingChannel<? super E> channel, E element) {
            try {
                Object result = channel.trySend(element);
                if (ChannelResults.isSuccess(result)) {
                    return true;
                }
                // A failed result that carries a cause is rethrown after StackTraces.recover; a
                // failure without a cause falls through to false.
                Throwable error = ChannelResults.exceptionOrNull(result);
                if (error != null) {
                    throw StackTraces.recover(error);
                }
                return false;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        public static boolean closeWithDefaults(OutgoingChannel channel, Throwable th, int mask, Object superMarker) {
            // A non-null marker means a super call, which this default-argument path rejects.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
            } else if ((mask & 1) != 0) {
                th = null;
            }
            return channel.close(th);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
