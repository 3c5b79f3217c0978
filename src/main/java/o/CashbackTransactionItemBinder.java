/*
 * Binds cashback transaction rows in a RecyclerView. bindViewHolder casts the generic item and
 * holder to the cashback types and passes them to bind, which fills in the icon, title, date,
 * amount, click handler and the optional complaint lines. createViewHolder inflates the row layout
 * into a new holder. Row clicks go to the listener given to the constructor, which may be null.
 */
package o;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.lang.reflect.Type;

import pl.ixvenia.feature.cashback.model.transaction.CashbackUserTransactionItem;
import pl.ixvenia.feature.cashback.ui.screens.transaction.base.CashbackTransactionsBaseFragment;
import pl.ixvenia.feature.cashback.ui.screens.transaction.list.CashbackTransactionItemViewHolder;
import pl.ixvenia.prd.R;

public class CashbackTransactionItemBinder extends ItemRenderer {
    private final CashbackTransactionsBaseFragment.ItemClickListener listener;

    public CashbackTransactionItemBinder(Type type, CashbackTransactionsBaseFragment.ItemClickListener transactionClickListener) {
        super(type);
        this.listener = transactionClickListener;
    }

    @Override
    public void bindViewHolder(@NonNull RenderableItem bindableItem, @NonNull RecyclerView.ViewHolder viewHolder) {
        bind((CashbackUserTransactionItem) bindableItem, (CashbackTransactionItemViewHolder) viewHolder);
    }

    public void bind(@NonNull CashbackUserTransactionItem cashbackUserTransactionItem, @NonNull CashbackTransactionItemViewHolder cashbackTransactionItemViewHolder) {
        // Holders are recycled, so any Glide load still pending for the icon is cancelled first;
        // otherwise an image requested for an earlier row could land on this one after the status
        // icon is set.
        Glide.with(getContext()).clear(cashbackTransactionItemViewHolder.icon);
        switch (cashbackUserTransactionItem.getTransactionStatus()) {
            case Approved:
                cashbackTransactionItemViewHolder.icon.setImageResource(R.drawable.inbound_icon);
                break;
            case Pending:
                cashbackTransactionItemViewHolder.icon.setImageResource(R.drawable.pending_icon);
                break;
            case Rejected:
                cashbackTransactionItemViewHolder.icon.setImageResource(R.drawable.declined_icon);
                break;
        }
        // When a credit card is attached, its icon is loaded over the status drawable set above;
        // otherwise the status drawable stays.
        if (cashbackUserTransactionItem.getCreditCard() != null) {
            Glide.with(getContext()).load(cashbackUserTransactionItem.getCreditCard().getIcon()).into(cashbackTransactionItemViewHolder.icon);
        }
        String string = getContext().getString(R.string.text_with_spacer, cashbackUserTransactionItem.getBrandName());
        SpannableString spannableString = new SpannableString(string);
        if (cashbackUserTransactionItem.isUpdated()) {
            // The indicator image covers only the last character of the formatted title, from
            // length - 1 to length.
            spannableString.setSpan(new CenteredImageSpan(getContext(), R.drawable.indicator_tabmenu_icon), string.length() - 1, string.length(), 34);
        }
        cashbackTransactionItemViewHolder.title.setText(spannableString);
        cashbackTransactionItemViewHolder.titleLine2.setText(common.DateFormatter.format(cashbackUserTransactionItem.getTransactionCreateDate()));
        cashbackTransactionItemViewHolder.amount.setText(cashbackUserTransactionItem.getCashbackAmount());
        // The listener captures this row's item, and rebinding a recycled holder replaces it, so a
        // click reports the item currently shown.
        cashbackTransactionItemViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CashbackTransactionItemBinder.this.onRowClicked(cashbackUserTransactionItem, view);
            }
        });
        String complaintId = cashbackUserTransactionItem.getComplaintId();
        // The group is made visible first because a recycled holder may have it hidden from an
        // earlier row. It is hidden again, and binding ends, when the complaint id is null or
        // empty.
        cashbackTransactionItemViewHolder.transactionDescriptionGroup.setVisibility(0);
        if (TextUtils.isEmpty(complaintId)) {
            cashbackTransactionItemViewHolder.transactionDescriptionGroup.setVisibility(8);
            return;
        }
        // The label and the status description are joined directly, so any separator between them
        // has to come from the label string.
        cashbackTransactionItemViewHolder.descriptionLine1.setText(getContext().getString(R.string.cshbck_complaintStatus) + cashbackUserTransactionItem.getComplaintStatusDescription());
        cashbackTransactionItemViewHolder.descriptionLine1.setVisibility(0);
        String complaintTypeDescription = cashbackUserTransactionItem.getComplaintTypeDescription();
        // The reason line is shown only when there is a complaint type description; otherwise it
        // is hidden, which again clears state a recycled holder may carry.
        if (!TextUtils.isEmpty(complaintTypeDescription)) {
            cashbackTransactionItemViewHolder.descriptionLine2.setText(getContext().getString(R.string.cashback_transaction_reason, complaintTypeDescription));
            cashbackTransactionItemViewHolder.descriptionLine2.setVisibility(0);
            return;
        }
        cashbackTransactionItemViewHolder.descriptionLine2.setVisibility(8);
    }

    /**
     * A null listener leaves rows inert; the clicked view is not used.
     */
    private void onRowClicked(CashbackUserTransactionItem cashbackUserTransactionItem, View view) {
        CashbackTransactionsBaseFragment.ItemClickListener transactionClickListener = this.listener;
        if (transactionClickListener != null) {
            transactionClickListener.onItemClick(cashbackUserTransactionItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@Nullable ViewGroup viewGroup) {
        return createHolder(viewGroup);
    }

    public CashbackTransactionItemViewHolder createHolder(@Nullable ViewGroup viewGroup) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; passing
        // the parent still lets its layout params apply.
        return new CashbackTransactionItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_cashback_transaction, viewGroup, false));
    }
}
