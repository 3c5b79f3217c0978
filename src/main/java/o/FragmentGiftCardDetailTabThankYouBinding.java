/*
 * View binding for the gift card thank-you tab. It inflates the layout or takes an existing root,
 * looks up the amount title and the preview children by ID, and fails at bind time if either is
 * absent, so callers always receive non-null typed references.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class FragmentGiftCardDetailTabThankYouBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView giftCardDetailGiftAmountTitle;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final GiftCardPreviewView giftCardPreviewView;

    private FragmentGiftCardDetailTabThankYouBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView giftCardDetailGiftAmountTitle, @NonNull RelativeLayout root, @NonNull GiftCardPreviewView giftCardPreviewView) {
        this.rootView = rootView;
        this.giftCardDetailGiftAmountTitle = giftCardDetailGiftAmountTitle;
        this.root = root;
        this.giftCardPreviewView = giftCardPreviewView;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftCardDetailTabThankYouBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // params; attaching is done by hand below, which needs a non-null viewGroup when
        // attachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_gift_card_detail_tab_thank_you, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentGiftCardDetailTabThankYouBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup in progress, so a failure names that view; a
        // missing preview, for example, reports the giftCardPreviewView resource name.
        int id = R.id.giftCardDetailGiftAmountTitle;
        AppCompatTextView giftCardDetailGiftAmountTitle = ViewBindings.findChildViewById(view, id);
        if (giftCardDetailGiftAmountTitle != null) {
            // The root itself becomes the third reference, so root and rootView point to the same
            // RelativeLayout; a root of any other type fails this cast.
            RelativeLayout root_ = (RelativeLayout) view;
            id = R.id.giftCardPreviewView;
            GiftCardPreviewView giftCardPreviewView = ViewBindings.findChildViewById(view, id);
            if (giftCardPreviewView != null) {
                return new FragmentGiftCardDetailTabThankYouBinding((RelativeLayout) view, giftCardDetailGiftAmountTitle, root_, giftCardPreviewView);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
