/*
 * Holds one integer amount per row; the click listener set once in the constructor reads the
 * amount field at tap time, so a recycled holder selects whatever amount it was last bound to.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One row of AmountPickerAdapter: shows its amount, marks the selected one and selects on click. */
public final class AmountViewHolder extends RecyclerView.ViewHolder {
    private final TextView amountText;
    private int amount;

    public AmountViewHolder(View itemView, AmountPickerAdapter adapter) {
        super(itemView);
        this.amountText = itemView.findViewById(pl.ixvenia.prd.R.id.amount_text);
        itemView.setOnClickListener(view -> adapter.setSelectedAmount(this.amount));
    }

    public final void bind(int amount, boolean selected) {
        this.amount = amount;
        this.amountText.setText(String.valueOf(amount));
        // Row and text both get the selected state so selectors on either follow it.
        this.itemView.setSelected(selected);
        this.amountText.setSelected(selected);
    }
}
