/*
 * A one-shot latch released either by a failure or by plain completion. accept stores the
 * Throwable in error before counting down, so a null error after waiting means success.
 */
package o;

import java.util.concurrent.CountDownLatch;

public final class BlockingErrorHandler extends CountDownLatch implements ValueConsumer, CompletionAction {
    public Throwable error;

    @Override
    public void accept(Object obj) throws Exception {
        setError((Throwable) obj);
    }

    public BlockingErrorHandler() {
        super(1);
    }

    public void setError(Throwable th) {
        this.error = th;
        countDown();
    }

    @Override
    public void run() {
        countDown();
    }
}
