/*
 * Interpolates keyframes whose values are float and int arrays into one result object built once
 * and reused. Each evaluate overwrites and returns that same object.
 */
package o;

import java.util.List;

public class FloatKeyframeSet extends KeyframeSet {
    private final FloatIntData result;

    @Override
    Object evaluate(Keyframe keyframe, float f) {
        return interpolate(keyframe, f);
    }

    public FloatKeyframeSet(List list) {
        super(list);
        // Array length comes from the first keyframe's start value, or 0 when it is null.
        int size = 0;
        FloatIntData startValue = (FloatIntData) ((Keyframe) list.get(0)).startValue;
        if (startValue != null) {
            size = startValue.size();
        }
        this.result = new FloatIntData(new float[size], new int[size]);
    }

    FloatIntData interpolate(Keyframe<FloatIntData> keyframe, float f) {
        this.result.evaluate(keyframe.startValue, keyframe.endValue, f);
        return this.result;
    }
}
