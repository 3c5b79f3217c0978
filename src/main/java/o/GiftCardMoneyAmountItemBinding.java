/*
 * Binds a single amount item whose root is a MaterialCardView holding one text view. inflate
 * builds the item detached, adds it to the parent on request and calls bind. bind looks up the
 * amount text by ID and throws a NullPointerException with that ID's name if it is absent. The
 * cardView field is the root itself, so it and getRootView give the same object.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.ixvenia.prd.R;

public final class GiftCardMoneyAmountItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final MaterialCardView cardView;

    private GiftCardMoneyAmountItemBinding(@NonNull final MaterialCardView rootView,
                                           @NonNull final TextView amount,
                                           @NonNull final MaterialCardView cardView) {
        this.rootView = rootView;
        this.amount = amount;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public MaterialCardView getRootView() {
        return rootView;
    }

    @NonNull
    public static GiftCardMoneyAmountItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                         @Nullable final ViewGroup parent,
                                                         final boolean attachToRoot) {
        // The parent only supplies layout params here. attachToRoot set to true needs a non-null
        // parent for the addView call.
        final View root = inflater.inflate(R.layout.gift_card_money_amount_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftCardMoneyAmountItemBinding bind(@NonNull final View view) {
        int id;
        missingId:
        {
            id = R.id.amount;
            final TextView amount = ViewBindings.findChildViewById(view, id);
            if (amount == null) {
                break missingId;
            }
            // The cast happens after the lookup, so a root that is not a MaterialCardView fails
            // here with a ClassCastException.
            final MaterialCardView cardView = (MaterialCardView) view;
            return new GiftCardMoneyAmountItemBinding((MaterialCardView) view,
                    amount, cardView);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
