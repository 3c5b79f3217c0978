package o;

final class ResultDeliveryRunnable implements Runnable {
    private final ResultSource source;
    private final ResultCallback<CallbackResult> callback;

    @SuppressWarnings("unchecked")
    public ResultDeliveryRunnable(ResultSource source, ResultCallback<? super CallbackResult> callback) {
        this.source = source;
        // The cast is unchecked; run only ever passes a CallbackResult to the callback.
        this.callback = (ResultCallback<CallbackResult>) callback;
    }

    public final void run() {
        // Always delivers CallbackResult.DEFAULT, whatever the source holds.
        this.callback.onResult(this.source, CallbackResult.DEFAULT);
    }
}
