/*
 * Binds a layout holding a LottieView and a text view under a ConstraintLayout root into typed
 * fields. inflate builds the layout from its resource, adds it to the parent only when asked, then
 * hands the root to bind. bind finds both children by ID and throws a NullPointerException with
 * the missing ID's name if either one is absent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class FlyerPulseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieView lottieAnimation;

    @NonNull
    public final AppCompatTextView pulseText;

    private FlyerPulseBinding(@NonNull final ConstraintLayout rootView,
                              @NonNull final LottieView lottieAnimation,
                              @NonNull final AppCompatTextView pulseText) {
        this.rootView = rootView;
        this.lottieAnimation = lottieAnimation;
        this.pulseText = pulseText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FlyerPulseBinding inflate(@NonNull final LayoutInflater inflater,
                                            @Nullable final ViewGroup parent,
                                            final boolean attachToRoot) {
        // Passing the parent lets the inflater build layout params that suit it. Passing false
        // makes the call return the layout's own root rather than the parent, which is the view
        // bind must cast. When attachToRoot is true the parent must be non-null, because addView
        // is called on it directly.
        final View root = inflater.inflate(R.layout.view_flyer_pulse, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlyerPulseBinding bind(@NonNull final View view) {
        int id;
        missingId:
        {
            // The animation view is checked first. If it is missing, the text view is never
            // searched and the message names flyerPulseLottieAnimation's resource.
            id = R.id.flyerPulseLottieAnimation;
            final LottieView lottieAnimation = ViewBindings.findChildViewById(view, id);
            if (lottieAnimation == null) {
                break missingId;
            }
            id = R.id.flyerPulseText;
            final AppCompatTextView pulseText = ViewBindings.findChildViewById(view, id);
            if (pulseText == null) {
                break missingId;
            }
            return new FlyerPulseBinding((ConstraintLayout) view,
                    lottieAnimation, pulseText);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
