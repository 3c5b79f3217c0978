/*
 * Binds the views of the item_flyer layout to typed fields in one pass, so callers avoid repeated
 * lookups. inflate creates the layout and hands it to bind, which looks up each required child by
 * ID in a fixed order and builds the binding only when all are found. If any is missing, it throws
 * and names that view. The root view serves both as the getRoot result and as the container field.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class ItemFlyerBinding implements ViewBinding {
    @NonNull
    public final ImageContainerView brandLogo;
    @NonNull
    public final FrameLayout brandLogoPlaceholder;
    @NonNull
    public final AppCompatTextView flyerDate;
    @NonNull
    public final ImageContainerView flyerImage;
    @NonNull
    public final ConstraintLayout flyerImageRoot;
    @NonNull
    public final CardView flyerRoot;
    @NonNull
    public final Guideline guideline;
    /**
     * Holds the same object as rootLayout, because bind passes the root view for both.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView newFlyerBadge;
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root ConstraintLayout, which is the view that was passed to bind.
        return getRootLayout();
    }

    /**
     * Arguments follow the order in which bind finds the views, except that the root comes first
     * and the container, again the root, comes second to last.
     */
    private ItemFlyerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageContainerView brandLogo, @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull ImageContainerView flyerImage, @NonNull ConstraintLayout constraintLayout2, @NonNull CardView cardView, @NonNull Guideline guideline, @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootLayout = constraintLayout;
        this.brandLogo = brandLogo;
        this.brandLogoPlaceholder = frameLayout;
        this.flyerDate = appCompatTextView;
        this.flyerImage = flyerImage;
        this.flyerImageRoot = constraintLayout2;
        this.flyerRoot = cardView;
        this.guideline = guideline;
        this.container = constraintLayout3;
        this.newFlyerBadge = appCompatTextView2;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemFlyerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating against the parent with attach false lets the layout parameters come from
        // viewGroup, while adding the view stays under the caller's control.
        View inflate = layoutInflater.inflate(R.layout.item_flyer, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemFlyerBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception below names that view.
        int i = R.id.brandLogo;
        ImageContainerView brandLogo = (ImageContainerView) ViewBindings.findChildViewById(view, R.id.brandLogo);
        if (brandLogo != null) {
            i = R.id.brandLogoPlaceholder;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.brandLogoPlaceholder);
            if (frameLayout != null) {
                i = R.id.flyerDate;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.flyerDate);
                if (appCompatTextView != null) {
                    i = R.id.flyerImage;
                    ImageContainerView flyerImage = (ImageContainerView) ViewBindings.findChildViewById(view, R.id.flyerImage);
                    if (flyerImage != null) {
                        i = R.id.flyerImageRoot;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.flyerImageRoot);
                        if (constraintLayout != null) {
                            i = R.id.flyerRoot;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.flyerRoot);
                            if (cardView != null) {
                                i = R.id.guideline;
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
                                if (guideline != null) {
                                    // The root itself is cast rather than looked up, so it must be
                                    // a ConstraintLayout or a ClassCastException follows; i is not
                                    // moved to it.
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                    i = R.id.newFlyerBadge;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.newFlyerBadge);
                                    if (appCompatTextView2 != null) {
                                        return new ItemFlyerBinding((ConstraintLayout) view, brandLogo, frameLayout, appCompatTextView, flyerImage, constraintLayout, cardView, guideline, constraintLayout2, appCompatTextView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the stored ID into its
        // resource name for the message, e.g. the newFlyerBadge entry when only that view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
