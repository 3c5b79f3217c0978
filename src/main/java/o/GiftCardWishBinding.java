/*
 * Holds the views of an inflated wish card tab, looked up once by id so callers reuse the fields
 * instead of searching again; inflate is the only way to build one.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pl.ixvenia.prd.R;

/** The views of a wish card's tab (layout fragment_gift_card_wish): its amount, recipient phone and edit button. */
public final class GiftCardWishBinding {
    private final View root;
    public final TextView amountText;
    public final TextView phoneText;
    public final View editButton;

    private GiftCardWishBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so each field can be null.
        this.amountText = root.findViewById(R.id.amountText);
        this.phoneText = root.findViewById(R.id.phoneText);
        this.editButton = root.findViewById(R.id.editButton);
    }

    public static GiftCardWishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new GiftCardWishBinding(inflater.inflate(R.layout.fragment_gift_card_wish, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
