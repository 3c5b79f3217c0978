// Thin class: Lottie's Keyframe (com.airbnb.lottie.value.Keyframe) under the release's name app.KeyframeValue, for
// app.LayerParser; copyAll makes the served parsers' keyframes ones (the keyframe's private composition is read from
// the served field).
package app;

import android.view.animation.Interpolator;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Unlike Lottie's Keyframe, which has no copy helper, copyAll rebuilds keyframes with mapped
 * values (nulls stay null), reading the private composition reflectively and throwing
 * IllegalStateException if that field is absent.
 */
public class KeyframeValue<T> extends Keyframe<T> {
    private static Field compositionField;

    public KeyframeValue(AnimationComposition composition, T startValue, T endValue, Interpolator interpolator,
            float startFrame, Float endFrame) {
        super(composition == null ? null : composition.composition, startValue, endValue, interpolator, startFrame, endFrame);
    }

    private KeyframeValue(Keyframe<?> from, T startValue, T endValue) {
        super(compositionOf(from), startValue, endValue, from.interpolator, from.xInterpolator, from.yInterpolator,
                from.startFrame, from.endFrame);
        pathCp1 = from.pathCp1;
        pathCp2 = from.pathCp2;
    }

    private static LottieComposition compositionOf(Keyframe<?> keyframe) {
        try {
            if (compositionField == null) {
                Field field = Keyframe.class.getDeclaredField("composition");
                field.setAccessible(true);
                compositionField = field;
            }
            return (LottieComposition) compositionField.get(keyframe);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <S, T> List<Keyframe<T>> copyAll(List<Keyframe<S>> keyframes, Function<S, T> values) {
        List<Keyframe<T>> copies = new ArrayList<>(keyframes.size());
        for (Keyframe<S> keyframe : keyframes) {
            T start = keyframe.startValue == null ? null : values.apply(keyframe.startValue);
            T end = keyframe.endValue == null ? null : values.apply(keyframe.endValue);
            copies.add(new KeyframeValue<>(keyframe, start, end));
        }
        return copies;
    }
}
