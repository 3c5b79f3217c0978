// Stands in for Lottie's LottieTask of a composition under the name that o.OnboardingAnimationFragment gives it:
// onSuccess is addListener, onError addFailureListener.
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;

public final class AnimationRequest {
    private final LottieTask<LottieComposition> task;

    AnimationRequest(LottieTask<LottieComposition> task) {
        this.task = task;
    }

    public AnimationRequest onSuccess(LottieListener<LottieComposition> listener) {
        task.addListener(listener);
        return this;
    }

    public AnimationRequest onError(LottieListener<Throwable> listener) {
        task.addFailureListener(listener);
        return this;
    }
}
