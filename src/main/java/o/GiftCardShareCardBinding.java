/*
 * Holds typed references to the views of the fragment_gift_card_share_card layout: a header title,
 * an animation, a back button, a continue button and an info box, all under a ConstraintLayout
 * root. inflate creates the view tree and hands it to bind. bind looks up each child by ID and
 * builds the binding only when all five are found.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftCardShareCardBinding implements ViewBinding {
    @NonNull
    public final AnimationView animation;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final Button continueBtn;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView infoBox;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private GiftCardShareCardBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull AnimationView animationView, @NonNull ImageView imageView, @NonNull Button button, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.headerTitle = textView;
        this.animation = animationView;
        this.backBtn = imageView;
        this.continueBtn = button;
        this.infoBox = textView2;
    }

    @NonNull
    public static GiftCardShareCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated without attaching, so the parent only supplies layout parameters.
        // Attaching is done by hand below, which needs a non-null viewGroup whenever z is true.
        View inflate = layoutInflater.inflate(pl.ixvenia.prd.R.layout.fragment_gift_card_share_card, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static GiftCardShareCardBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception below names exactly that view.
        int i = pl.ixvenia.prd.R.id.HeaderTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.HeaderTitle);
        if (textView != null) {
            i = pl.ixvenia.prd.R.id.animation;
            AnimationView animationView = (AnimationView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.animation);
            if (animationView != null) {
                i = pl.ixvenia.prd.R.id.backBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.backBtn);
                if (imageView != null) {
                    i = pl.ixvenia.prd.R.id.continueBtn;
                    Button button = (Button) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.continueBtn);
                    if (button != null) {
                        i = pl.ixvenia.prd.R.id.infoBox;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.infoBox);
                        if (textView2 != null) {
                            // The root itself must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new GiftCardShareCardBinding((androidx.constraintlayout.widget.ConstraintLayout) view, textView, animationView, imageView, button, textView2);
                        }
                    }
                }
            }
        }
        // Reached as soon as any one of the five lookups returns null; the views after it are not
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
