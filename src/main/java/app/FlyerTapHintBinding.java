/*
 * Inflates the tap hint layout and holds its root together with the animation and hint views found
 * in it.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import pl.ixvenia.prd.R;

/** The view binding of layout flyer_tap_hint (app.FlyerTapHintView): the tap animation and the hint over it. */
public final class FlyerTapHintBinding implements ViewBinding {
    private final View rootView;
    public final LottieAnimationView animationView;
    public final View hintView;

    private FlyerTapHintBinding(View rootView, LottieAnimationView animationView, View hintView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.hintView = hintView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FlyerTapHintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the root take its layout params from it. The
        // root is added to the parent only when attachToParent is true, so the parent must not be
        // null in that case.
        View root = inflater.inflate(R.layout.flyer_tap_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FlyerTapHintBinding(root, root.findViewById(R.id.animationView), root.findViewById(R.id.hintView));
    }
}
