// Thin class: Lottie's LPaint (com.airbnb.lottie.animation.LPaint) under the release's name o.ShapePaint, for
// o.ShapeGroup (Lottie's ContentGroup).
package o;

import com.airbnb.lottie.animation.LPaint;

public class ShapePaint extends LPaint {
}
