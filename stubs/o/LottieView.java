// Stands in for Lottie's LottieAnimationView (com.airbnb.lottie.LottieAnimationView) under the release's name
// o.LottieView, the animation view that the flyer pulse and gift card container bindings bind.
package o;

import android.content.Context;
import android.util.AttributeSet;
import com.airbnb.lottie.LottieAnimationView;

public class LottieView extends LottieAnimationView {
    public LottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
