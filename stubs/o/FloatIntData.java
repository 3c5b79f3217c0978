// Stands in for Lottie's GradientColor (com.airbnb.lottie.model.content.GradientColor) under the release's name
// o.FloatIntData: size is its getSize and evaluate its lerp, for o.FloatKeyframeSet.
package o;

import com.airbnb.lottie.model.content.GradientColor;

public class FloatIntData extends GradientColor {
    public FloatIntData(float[] positions, int[] colors) {
        super(positions, colors);
    }

    public int size() {
        return getSize();
    }

    public void evaluate(FloatIntData start, FloatIntData end, float progress) {
        lerp(start, end, progress);
    }
}
