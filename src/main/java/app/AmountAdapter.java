/*
 * Shows a list of selectable amount options as cards and reports taps back as list positions. The
 * base class is given the AmountOption class; createHolder inflates an item binding and wraps it,
 * with the model type, in a CardViewHolder. bindItem casts each item and holder and hands them to
 * bindOption. bindOption sets a click listener that passes the holder's adapter position to the
 * callback, colours the card by selection state, and writes the amount into a string resource
 * after formatting it with a decimal pattern taken from resources.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.lang.reflect.Type;
import java.text.DecimalFormat;

public final class AmountAdapter extends TypedListAdapter {

    /**
     * The constructor stores this listener through an unchecked cast from its wider type; the
     * listener is only ever invoked with an Integer position.
     */
    private final Callback<Integer, VoidResult> clickListener;

    @Override
    public final void bindItem(ListItem item, RecyclerView.ViewHolder viewHolder) {
        // The casts assume the base class only passes AmountOption items and holders made by
        // createHolder; any other type throws ClassCastException.
        bindOption((AmountOption) item, (CardViewHolder) viewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(ViewGroup viewGroup) {
        return createCardViewHolder(viewGroup);
    }

    public AmountAdapter(Callback<? super Integer, VoidResult> clickListener) {
        // AmountOption.class tells the base class which model type this adapter handles.
        super(AmountOption.class);
        NullChecks.checkParameter(clickListener, "");
        this.clickListener = (Callback<Integer, VoidResult>) clickListener;
    }

    public CardViewHolder createCardViewHolder(ViewGroup viewGroup) {
        ItemAmountBinding binding = ItemAmountBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        NullChecks.checkValue(binding, "");
        Type type = getModelType();
        NullChecks.checkValue(type, "");
        return new CardViewHolder(binding, type);
    }

    // Reports the clicked card's position to the listener.
    private static final void onCardClicked(AmountAdapter adapter, CardViewHolder cardViewHolder, View view) {
        NullChecks.checkParameter(adapter, "");
        NullChecks.checkParameter(cardViewHolder, "");
        // The position is read at click time rather than at bind time, so it reflects the holder's
        // current place in the list, or RecyclerView.NO_POSITION (-1) if the holder is not
        // currently bound to a position.
        adapter.clickListener.invoke(Integer.valueOf(cardViewHolder.getAdapterPosition()));
    }

    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        private final ItemAmountBinding binding;
        private final Type type;

        public CardViewHolder(ItemAmountBinding binding, Type type) {
            super(binding.getRoot());
            NullChecks.checkParameter(binding, "");
            NullChecks.checkParameter(type, "");
            this.binding = binding;
            this.type = type;
        }

        public final ItemAmountBinding binding() {
            return this.binding;
        }
    }

    public void bindOption(AmountOption option, CardViewHolder cardViewHolder) {
        NullChecks.checkParameter(option, "");
        NullChecks.checkParameter(cardViewHolder, "");
        AmountAdapter adapter = this;
        // A new listener is set on every bind and replaces the one left from the holder's previous
        // item, so a recycled card never reports stale data.
        cardViewHolder.binding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCardClicked(adapter, cardViewHolder, view);
            }
        });
        MaterialCardView materialCardView = cardViewHolder.binding().card;
        if (materialCardView instanceof MaterialCardView) {
            // Selected options get light_blue and all others get main_grey.
            materialCardView.setCardBackgroundColor(ContextCompat.getColor(materialCardView.getContext(), option.isSelected() ? pl.ixvenia.prd.R.color.light_blue : pl.ixvenia.prd.R.color.main_grey));
        } else {
            materialCardView.setSelected(option.isSelected());
        }
        String string = getContext().getString(pl.ixvenia.prd.R.string.amount_decimal_pattern);
        NullChecks.checkValue(string, "");
        // The amount is formatted with the pattern from resources first, and the resulting text
        // then fills the single format argument of pln_string.
        cardViewHolder.binding().amountText.setText(getContext().getString(pl.ixvenia.prd.R.string.pln_string, new DecimalFormat(string).format(option.getAmount())));
    }
}
