// Thin class: Lottie's ScaleXY (com.airbnb.lottie.value.ScaleXY) under the release's name app.ScalePair: matches is
// equals(float, float), for app.LayerParser.
package app;

import com.airbnb.lottie.value.ScaleXY;

public class ScalePair extends ScaleXY {

    public ScalePair(float scaleX, float scaleY) {
        super(scaleX, scaleY);
    }

    public boolean matches(float scaleX, float scaleY) {
        return equals(scaleX, scaleY);
    }
}
