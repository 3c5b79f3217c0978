// Stands in for Lottie's LottieAnimationView (com.airbnb.lottie.LottieAnimationView) under the release's name
// o.BinderHelper, the view that o.StringCache (Lottie's TextDelegate) may be bound to.
package o;

import android.content.Context;
import com.airbnb.lottie.LottieAnimationView;

public class BinderHelper extends LottieAnimationView {
    public BinderHelper(Context context) {
        super(context);
    }
}
