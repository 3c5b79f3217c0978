package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import o.WishesTextView;
import pl.ixvenia.prd.R;

/** Binding of the animation slide (layout fragment_animation), whose root is the container. */
public final class CardAnimationBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final LottieAnimationView animationView;
    public final View bottomView;
    public final WishesTextView textView;
    public final Button closeButton;

    private CardAnimationBinding(View root) {
        container = (ConstraintLayout) root;
        animationView = root.findViewById(R.id.animationView);
        bottomView = root.findViewById(R.id.bottomView);
        textView = root.findViewById(R.id.textView);
        closeButton = root.findViewById(R.id.closeButton);
    }

    @Override
    public ConstraintLayout getRoot() {
        return container;
    }

    public static CardAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CardAnimationBinding(root);
    }
}
