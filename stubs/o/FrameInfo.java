// Thin class: Lottie's LottieFrameInfo (com.airbnb.lottie.value.LottieFrameInfo, served) under the release's name
// o.FrameInfo: getLinearProgress and getInterpolatedProgress are getLinearKeyframeProgress and
// getInterpolatedKeyframeProgress, for o.KeyframeInterpolator.
package o;

import com.airbnb.lottie.value.LottieFrameInfo;

public class FrameInfo<T> extends LottieFrameInfo<T> {
    public float getLinearProgress() {
        return getLinearKeyframeProgress();
    }

    public float getInterpolatedProgress() {
        return getInterpolatedKeyframeProgress();
    }
}
