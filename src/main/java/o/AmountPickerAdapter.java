/*
 * Backs a RecyclerView list of whole-number amounts from minAmount to maxAmount inclusive, one row
 * per amount, and tracks which amount is selected. Row position and amount differ by minAmount
 * throughout. onCreateViewHolder inflates item_amount rows, and onBindViewHolder maps each
 * position to its amount and flags the selected one. setSelectedAmount redraws the two affected
 * rows and reports the new value to the registered listener.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class AmountPickerAdapter extends RecyclerView.Adapter {
    private int maxAmount;
    private int minAmount;
    private UnaryFunction<? super Integer, VoidResult> selectionListener;
    private int selectedAmount;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindAmountViewHolder((AmountViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createAmountViewHolder(viewGroup, i);
    }

    /**
     * The range is checked before the selection starts at minAmount, so bad bounds throw
     * IllegalArgumentException from the constructor itself.
     */
    public AmountPickerAdapter(int i, int i2) {
        this.minAmount = i;
        this.maxAmount = i2;
        validateRange();
        this.selectedAmount = this.minAmount;
    }

    // Both bounds must be positive and the minimum may not exceed the maximum.
    private final void validateRange() {
        // For example, min 3 with max 2 fails the order check, and min 0 fails the positivity
        // check.
        int i = this.maxAmount;
        if (i > 0) {
            int i2 = this.minAmount;
            if (i2 > 0) {
                if (i2 <= i) {
                    return;
                }
                throw new IllegalArgumentException("minAmount has to be less or equal to maxAmount");
            }
        }
        throw new IllegalArgumentException("minAmount and maxAmount have to be greater than 0");
    }

    public final void setMinAmount(int i) {
        this.minAmount = i;
        validateRange();
    }

    public final void setMaxAmount(int i) {
        this.maxAmount = i;
        validateRange();
    }

    /**
     * A new non-null listener is called at once with the current amount, so it starts in sync
     * without waiting for a change.
     */
    public final void setSelectionListener(UnaryFunction<? super Integer, VoidResult> listener) {
        if (listener != null) {
            listener.invoke(Integer.valueOf(this.selectedAmount));
        }
        this.selectionListener = listener;
    }

    public AmountViewHolder createAmountViewHolder(ViewGroup viewGroup, int i) {
        NullChecks.checkParameterNotNull(viewGroup, "");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(pl.ixvenia.prd.R.layout.item_amount, viewGroup, false);
        NullChecks.checkValueNotNull(inflate, "");
        return new AmountViewHolder(inflate, this);
    }

    public void bindAmountViewHolder(AmountViewHolder viewHolder, int i) {
        NullChecks.checkParameterNotNull(viewHolder, "");
        // Position 2 with minAmount 1 binds amount 3.
        int i2 = this.minAmount + i;
        viewHolder.bind(i2, this.selectedAmount == i2);
    }

    @Override
    public int getItemCount() {
        // The range is inclusive: min 1 and max 5 give 5 rows.
        return (this.maxAmount - this.minAmount) + 1;
    }

    public final void setSelectedAmount(int i) {
        int i2 = this.selectedAmount;
        // Selecting the current amount again does nothing, and the listener is not called.
        if (i2 != i) {
            this.selectedAmount = i;
            // Both the old and the new row are rebound; each row position is its amount minus
            // minAmount.
            notifyItemChanged(i2 - this.minAmount);
            notifyItemChanged(this.selectedAmount - this.minAmount);
            UnaryFunction<? super Integer, VoidResult> listener = this.selectionListener;
            if (listener != null) {
                listener.invoke(Integer.valueOf(this.selectedAmount));
            }
        }
    }
}
