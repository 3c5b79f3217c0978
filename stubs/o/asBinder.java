// Stands in, under the release's name o.asBinder, for Lottie's LottieAnimationView (served 5.2.0), as app.AssetView
// calls it: ICustomTabsCallback(boolean) repeats the animation without end, ICustomTabsCallback() plays it, and
// setComposition takes the composition of o.setDefaultImpl.
package o;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

public class asBinder extends LottieAnimationView {
    public asBinder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void ICustomTabsCallback(boolean repeat) {
        setRepeatCount(repeat ? LottieDrawable.INFINITE : 0);
    }

    public void ICustomTabsCallback() {
        playAnimation();
    }

    public void setComposition(setDefaultImpl composition) {
        setComposition(composition.composition);
    }
}
