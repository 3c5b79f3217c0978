// Stands in, under the release's name o.cancelNotification, for Lottie's LottieTask (served 5.2.0) of a composition
// loaded from a URL: onMessageChannelReady adds the listener of the loaded composition (as o.setDefaultImpl),
// extraCallbackWithResult the listener of a failure.
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieTask;

public final class cancelNotification<T> {
    private final LottieTask<LottieComposition> task;

    cancelNotification(LottieTask<LottieComposition> task) {
        this.task = task;
    }

    @SuppressWarnings("unchecked")
    public cancelNotification<T> onMessageChannelReady(ITrustedWebActivityCallback$Stub<T> listener) {
        task.addListener(composition -> listener.onResult((T) new setDefaultImpl(composition)));
        return this;
    }

    public cancelNotification<T> extraCallbackWithResult(ITrustedWebActivityCallback$Stub<Throwable> listener) {
        task.addFailureListener(listener);
        return this;
    }
}
