/*
 * Binds the views of the fragment_gift_card_detail_tab_how_to_use layout, whose root is a
 * RelativeLayout, to typed final fields. inflate creates the tree and passes it to bind. bind
 * looks up five required children in field order and builds the instance only when all of them are
 * found; otherwise it throws with the ID of the first missing one.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class FragmentGiftCardDetailTabHowToUseBinding implements ViewBinding {
    @NonNull
    public final Button faqBtn;
    @NonNull
    public final LinearLayout giftCardDetailTabHowToUseContainer;
    /**
     * The three LabelView fields share one type. bind resolves them in the order
     * informationObligation, paymentCardRegulation, productRegulation.
     */
    @NonNull
    public final LabelView informationObligation;
    @NonNull
    public final LabelView paymentCardRegulation;
    @NonNull
    public final LabelView productRegulation;
    @NonNull
    private final RelativeLayout rootView;

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Private, so only bind calls it, after every child has been found.
     */
    private FragmentGiftCardDetailTabHowToUseBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull LinearLayout linearLayout, @NonNull LabelView labelView, @NonNull LabelView labelView2, @NonNull LabelView labelView3) {
        this.rootView = relativeLayout;
        this.faqBtn = button;
        this.giftCardDetailTabHowToUseContainer = linearLayout;
        this.informationObligation = labelView;
        this.paymentCardRegulation = labelView2;
        this.productRegulation = labelView3;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGiftCardDetailTabHowToUseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the root takes layout params from the parent without being
        // attached. When z is true, the root is added to viewGroup before binding.
        View inflate = layoutInflater.inflate(R.layout.fragment_gift_card_detail_tab_how_to_use, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentGiftCardDetailTabHowToUseBinding bind(@NonNull View view) {
        // i is updated before each lookup, so the throw below reports the first ID that came back
        // null. Example: if faqBtn and the container exist but informationObligation does not, the
        // message names R.id.informationObligation.
        int i = R.id.faqBtn;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.faqBtn);
        if (button != null) {
            i = R.id.giftCardDetailTabHowToUseContainer;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.giftCardDetailTabHowToUseContainer);
            if (linearLayout != null) {
                i = R.id.informationObligation;
                LabelView labelView = (LabelView) ViewBindings.findChildViewById(view, R.id.informationObligation);
                if (labelView != null) {
                    i = R.id.paymentCardRegulation;
                    LabelView labelView2 = (LabelView) ViewBindings.findChildViewById(view, R.id.paymentCardRegulation);
                    if (labelView2 != null) {
                        i = R.id.productRegulation;
                        LabelView labelView3 = (LabelView) ViewBindings.findChildViewById(view, R.id.productRegulation);
                        if (labelView3 != null) {
                            // The root is cast to RelativeLayout only here, after all lookups
                            // succeed. A different root type therefore throws ClassCastException
                            // rather than the missing-view message.
                            return new FragmentGiftCardDetailTabHowToUseBinding((RelativeLayout) view, button, linearLayout, labelView, labelView2, labelView3);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID in i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
