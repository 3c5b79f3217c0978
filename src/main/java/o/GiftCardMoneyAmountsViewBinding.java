/*
 * View binding for the gift card money amounts layout, whose root LinearLayout holds a message
 * TextView and a RecyclerView. inflate inflates the layout without attaching it, adds it to the
 * parent itself when asked, and then calls bind. bind looks up both children and builds the
 * binding, or throws if either is missing.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftCardMoneyAmountsViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView generousAmountMessage;
    @NonNull
    public final RecyclerView recyclerView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private GiftCardMoneyAmountsViewBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.generousAmountMessage = textView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static GiftCardMoneyAmountsViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated view rather than the parent, and
        // bind needs that view as the root it casts.
        View view = layoutInflater.inflate(pl.ixvenia.prd.R.layout.gift_card_money_amounts_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static GiftCardMoneyAmountsViewBinding bind(@NonNull View view) {
        // id records which child is being looked up, so the exception names the first missing one:
        // the message view's id if that is absent, otherwise the list's id.
        int id = pl.ixvenia.prd.R.id.generousAmountMessage;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.generousAmountMessage);
        if (textView != null) {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.recyclerView);
            if (recyclerView != null) {
                return new GiftCardMoneyAmountsViewBinding((LinearLayout) view, textView, recyclerView);
            }
            id = pl.ixvenia.prd.R.id.recyclerView;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
