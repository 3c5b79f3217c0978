// Thin class: Lottie's LottieValueCallback (com.airbnb.lottie.value.LottieValueCallback, served) under the release's
// name o.FrameValueCallback: getValue takes the frame info under its release name (o.FrameInfo); the served getValue
// hands on to it, so getValueInternal reaches an override. For o.KeyframeInterpolator.
package o;

import com.airbnb.lottie.value.LottieFrameInfo;

public class FrameValueCallback<T> extends com.airbnb.lottie.value.LottieValueCallback<T> {
    public T getValue(FrameInfo<T> frameInfo) {
        return value;
    }

    @Override
    public T getValue(LottieFrameInfo<T> frameInfo) {
        if (frameInfo instanceof FrameInfo) {
            return getValue((FrameInfo<T>) frameInfo);
        }
        FrameInfo<T> info = new FrameInfo<>();
        info.set(frameInfo.getStartFrame(), frameInfo.getEndFrame(), frameInfo.getStartValue(), frameInfo.getEndValue(),
                frameInfo.getLinearKeyframeProgress(), frameInfo.getInterpolatedKeyframeProgress(),
                frameInfo.getOverallProgress());
        return getValue(info);
    }
}
