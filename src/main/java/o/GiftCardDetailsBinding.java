package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import pl.ixvenia.prd.R;

/**
 * View binding for fragment_gift_card_details, the paid card's share screen (o.GiftCardDetailsFragment):
 * a close button and a share button.
 */
public final class GiftCardDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView closeButton;
    public final TextView shareButton;

    private GiftCardDetailsBinding(LinearLayout rootView, ImageView closeButton, TextView shareButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GiftCardDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gift_card_details, parent, attachToParent);
        return new GiftCardDetailsBinding((LinearLayout) root, root.findViewById(R.id.giftCardDetailsCloseButton),
                root.findViewById(R.id.giftCardDetailsShareButton));
    }
}
