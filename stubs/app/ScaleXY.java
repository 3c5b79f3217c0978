// Stands in for Lottie's ScaleXY (com.airbnb.lottie.value.ScaleXY) under the release's name app.ScaleXY
// (app.ScaleXYParser): the real one.
package app;

public class ScaleXY extends com.airbnb.lottie.value.ScaleXY {

    public ScaleXY(float scaleX, float scaleY) {
        super(scaleX, scaleY);
    }
}
