/*
 * Binds a list item whose LinearLayout root holds a single wish text view. inflate builds the item
 * detached, adds it to the parent on request and calls bind. bind looks up the text by ID and
 * throws a NullPointerException with its resource name if it is absent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class GiftCardWishesListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView wishTextView;

    private GiftCardWishesListItemBinding(@NonNull final LinearLayout rootView, @NonNull final TextView wishTextView) {
        this.rootView = rootView;
        this.wishTextView = wishTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static GiftCardWishesListItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup parent,
                                                        final boolean attachToRoot) {
        // The parent only supplies layout params. A true attachToRoot needs a non-null parent,
        // since addView is called on it.
        final View root = inflater.inflate(R.layout.gift_card_wishes_list_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftCardWishesListItemBinding bind(@NonNull final View view) {
        // With only one child there is no labeled block. The check and throw sit inline, and the
        // root cast follows only after the text view is found.
        final int id = R.id.wishTextView;
        final TextView wishTextView = ViewBindings.findChildViewById(view, id);
        if (wishTextView == null) {
            final String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new GiftCardWishesListItemBinding((LinearLayout) view, wishTextView);
    }
}
