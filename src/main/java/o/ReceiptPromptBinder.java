/*
 * Registered for ReceiptRulesModel items, it inflates item_receipt_rules and fills that layout's
 * views on every bind. The add button calls onAddReceipt, and the link calls onLinkClick with the
 * rules' URL. Both listeners are set again on each bind, and the link's is cleared when the link
 * is hidden, so a recycled holder keeps nothing from an earlier item.
 */
package o;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptRulesModel;

/**
 * Binds the receipt rules of a receipt programme (ReceiptRulesModel): its description, the user's
 * points and receipts, a button that opens the receipt screen while the rules are active, and a
 * link to the rules' page when they have one.
 */
public final class ReceiptPromptBinder extends ItemBinder {
    private final NoArgFunction<?> onAddReceipt;
    private final OneArgFunction<String, ?> onLinkClick;

    public ReceiptPromptBinder(NoArgFunction<?> onAddReceipt, OneArgFunction<String, ?> onLinkClick) {
        super(ReceiptRulesModel.class);
        this.onAddReceipt = onAddReceipt;
        this.onLinkClick = onLinkClick;
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_receipt_rules;
    }

    @Override
    public void bind(BindingItem bindingItem, RecyclerView.ViewHolder holder) {
        ReceiptRulesModel item = (ReceiptRulesModel) bindingItem;
        View view = holder.itemView;
        Resources resources = view.getResources();
        ((TextView) view.findViewById(R.id.receiptRulesDescription)).setText(item.getDescription());
        // Each count both picks the plural form and fills the number into it. The two phrases are
        // then joined by loyalty_points_and_receipts.
        String points = resources.getQuantityString(pl.ixvenia.prd.R.plurals.stamps_reward_required_points,
                item.getUserPointsCount(), item.getUserPointsCount());
        String receipts = resources.getQuantityString(pl.ixvenia.prd.R.plurals.stamps_reward_required_receipt,
                item.getUserReceiptsCount(), item.getUserReceiptsCount());
        ((TextView) view.findViewById(R.id.receiptRulesCounts)).setText(
                resources.getString(pl.ixvenia.prd.R.string.loyalty_points_and_receipts, points, receipts));
        Button addReceipt = view.findViewById(R.id.receiptRulesAddButton);
        // A disabled button keeps its listener but does not deliver clicks, so inactive rules
        // cannot open the receipt screen.
        addReceipt.setEnabled(item.isActive());
        addReceipt.setOnClickListener(v -> onAddReceipt.invoke());
        TextView link = view.findViewById(R.id.receiptRulesInfoLink);
        String infoUrl = item.getInfoUrl();
        // A URL made only of whitespace counts as missing, so the link is hidden and no click
        // handler is set.
        boolean hasLink = infoUrl != null && !infoUrl.trim().isEmpty();
        link.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        link.setOnClickListener(hasLink ? v -> onLinkClick.invoke(infoUrl) : null);
    }
}
