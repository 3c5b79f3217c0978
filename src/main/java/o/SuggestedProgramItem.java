/*
 * Wraps one SuggestedProgram as a list item. It names item_suggested_program as its layout, makes
 * a Holder for the inflated view, and on bind hands the program to the WalletCardView inside that
 * layout.
 */
package o;

import android.view.View;

import java.util.List;

import pl.ixvenia.datasource.model.core.wallet.SuggestedProgram;

/** A suggested loyalty program in the card strip (o.LoyaltyCardListWidget), drawn as its card. */
public final class SuggestedProgramItem extends ItemAdapterBase<SuggestedProgramItem.Holder> {
    private final SuggestedProgram program;

    public SuggestedProgramItem(SuggestedProgram program) {
        this.program = program;
    }

    public final SuggestedProgram getProgram() {
        return program;
    }

    @Override
    public int getLayoutRes() {
        return pl.ixvenia.prd.R.layout.item_suggested_program;
    }

    @Override
    public Holder onCreateViewHolder(View view, ItemsAdapter adapter) {
        return new Holder(view, adapter);
    }

    /**
     * The card view is looked up on each bind and payloads are ignored, so every bind redraws the
     * whole card.
     */
    @Override
    public void onBindViewHolder(ItemsAdapter adapter, Holder holder, int position, List payloads) {
        ((WalletCardView) holder.itemView.findViewById(pl.ixvenia.prd.R.id.cardDataView)).setCardData(program);
    }

    /**
     * Two items are equal when their programs are equal, whatever instances wrap them. hashCode
     * uses the same program, so equal items hash alike.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof SuggestedProgramItem && program.equals(((SuggestedProgramItem) other).program);
    }

    @Override
    public int hashCode() {
        return program.hashCode();
    }

    public static final class Holder extends onPostMessageServiceConnected {
        Holder(View view, ItemsAdapter<?> adapter) {
            super(view, adapter);
        }
    }
}
