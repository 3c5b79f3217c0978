/*
 * Binds receipt models into rows of the item_receipt_list layout, and each row can be collapsed or
 * expanded. bindItem casts the generic item and holder and hands them to bindReceipt. bindReceipt
 * fills the text fields, hides the rejection reason and comment, maps the status to a label and
 * icon, starts a rounded thumbnail load with Glide, and then applies the expanded or collapsed
 * state. A click on the expand label only passes the bound model to the onItemClick function;
 * nothing here changes isExpanded or rebinds the row.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.NoWhenBranchMatchedException;

import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptListItem;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptRendererItemModel;
import pl.ixvenia.prd.R;

public final class ReceiptItemDelegate extends ItemDelegate {
    /**
     * Receives the model of the row whose expand label was clicked.
     */
    private final OneArgFunction<ReceiptRendererItemModel, UnitValue> onItemClick;

    public ReceiptItemDelegate(OneArgFunction<? super ReceiptRendererItemModel, UnitValue> onItemClick) {
        super(ReceiptRendererItemModel.class);
        NullChecks.checkNotNullParameter(onItemClick, "");
        // The unchecked cast narrows the wildcard type; this class only ever invokes the function
        // with a ReceiptRendererItemModel.
        this.onItemClick = (OneArgFunction<ReceiptRendererItemModel, UnitValue>) onItemClick;
    }

    public final OneArgFunction<ReceiptRendererItemModel, UnitValue> getOnItemClick() {
        return this.onItemClick;
    }

    public void bindReceipt(ReceiptRendererItemModel receiptRendererItemModel, ReceiptViewHolder receiptViewHolder) {
        NullChecks.checkNotNullParameter(receiptRendererItemModel, "");
        NullChecks.checkNotNullParameter(receiptViewHolder, "");
        // Each view is looked up afresh by id from the holder's root view; a null root gives a
        // null view instead of a lookup.
        View rootView = receiptViewHolder.getRootView();
        ((TextView) (rootView == null ? null : rootView.findViewById(LoyaltyR.id.receiptNumber))).setText(receiptRendererItemModel.getReceiptNumber());
        rootView = receiptViewHolder.getRootView();
        ((TextView) (rootView == null ? null : rootView.findViewById(LoyaltyR.id.totalSales))).setText(receiptRendererItemModel.getTotalGrossSalesValue());
        rootView = receiptViewHolder.getRootView();
        ((TextView) (rootView == null ? null : rootView.findViewById(LoyaltyR.id.companyName))).setText(receiptRendererItemModel.getCompanyName());
        rootView = receiptViewHolder.getRootView();
        ((TextView) (rootView == null ? null : rootView.findViewById(LoyaltyR.id.creationDate))).setText(common.DateFormatter.formatDate(receiptRendererItemModel.getCreationDate()));
        // 8 is View.GONE. The rejection reason and comment start hidden on every bind, so a
        // recycled row does not keep them from its previous model, and only the expanded branch
        // below touches them again.
        rootView = receiptViewHolder.getRootView();
        ((TextView) (rootView == null ? null : rootView.findViewById(LoyaltyR.id.rejectionReason))).setVisibility(8);
        rootView = receiptViewHolder.getRootView();
        ((TextView) (rootView == null ? null : rootView.findViewById(LoyaltyR.id.comment))).setVisibility(8);
        rootView = receiptViewHolder.getRootView();
        TextView textView = (TextView) (rootView == null ? null : rootView.findViewById(LoyaltyR.id.statusText));
        ReceiptListItem.StatusType statusType = receiptRendererItemModel.getStatusType();
        int statusIconRes;
        // Each status picks both the label text and the icon id that is applied after the switch;
        // the default throws for any constant not listed.
        switch (statusType) {
            case Accepted:
                textView.setText(textView.getContext().getString(R.string.loylty_receiptsOnlineVerLReceiptStatusApprovd));
                statusIconRes = R.drawable.inbound_icon;
                break;
            case Pending:
                textView.setText(textView.getContext().getString(R.string.loylty_receiptsOnlineVerLCard));
                statusIconRes = R.drawable.pending_icon;
                break;
            case Rejected:
                textView.setText(textView.getContext().getString(R.string.loylty_receiptsOnlineVerLReceiptStatusRjctd));
                statusIconRes = R.drawable.declined_icon;
                break;
            case Archived:
                textView.setText(textView.getContext().getString(R.string.loylty_receiptsOnlineVerLReceiptStatusArchvd));
                statusIconRes = R.drawable.archived_icon;
                break;
            case Used:
                textView.setText(textView.getContext().getString(R.string.loylty_receiptsOnlineVerLReceiptStatusUsed));
                statusIconRes = R.drawable.used_icon;
                break;
            case New:
                textView.setText(textView.getContext().getString(R.string.loylty_receiptsOnlineVerLReceiptStatusNew));
                statusIconRes = R.drawable.new_icon;
                break;
            case Undefined:
                textView.setText(textView.getContext().getString(R.string.receipt_undefined));
                statusIconRes = R.drawable.grey_help_icon;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        rootView = receiptViewHolder.getRootView();
        ((ImageView) (rootView == null ? null : rootView.findViewById(LoyaltyR.id.statusIcon))).setImageResource(statusIconRes);
        // Glide is tied to the item view's context and loads from the model's image path.
        RequestBuilder<Drawable> load = Glide.with(receiptViewHolder.itemView.getContext()).load(receiptRendererItemModel.getImagePath());
        rootView = receiptViewHolder.getRootView();
        View marginSource = rootView == null ? null : rootView.findViewById(LoyaltyR.id.expandLabel);
        // The standard_margin dimension is read through the expand label's context and passed,
        // together with 15, to the rounded-corner transform.
        RequestBuilder<Drawable> request = load.transform(new RoundedCornersTransform(15, ((TextView) marginSource).getContext().getResources().getDimension(R.dimen.standard_margin), null, 0));
        rootView = receiptViewHolder.getRootView();
        // The load runs whether or not the row is expanded; the state below only decides whether
        // the thumbnail is visible.
        request.into((ImageView) (rootView == null ? null : rootView.findViewById(LoyaltyR.id.thumbnail)));
        rootView = receiptViewHolder.getRootView();
        TextView expandLabel = (TextView) (rootView == null ? null : rootView.findViewById(LoyaltyR.id.expandLabel));
        int arrowIconRes;
        // Expanded rows show the thumbnail (0 is View.VISIBLE), the comment when it applies, and a
        // collapse label with an up arrow. Collapsed rows hide the thumbnail, reason and comment,
        // and show an expand label with a down arrow.
        if (receiptRendererItemModel.isExpanded()) {
            rootView = receiptViewHolder.getRootView();
            ((ImageView) (rootView == null ? null : rootView.findViewById(LoyaltyR.id.thumbnail))).setVisibility(0);
            CharSequence comment = receiptRendererItemModel.getComment();
            // The comment is only shown for accepted or rejected receipts.
            if (!(comment == null || comment.length() == 0) && (receiptRendererItemModel.getStatusType() == ReceiptListItem.StatusType.Accepted || receiptRendererItemModel.getStatusType() == ReceiptListItem.StatusType.Rejected)) {
                // Rejected receipts also get the fixed rejection-reason heading before the comment
                // text.
                if (receiptRendererItemModel.getStatusType() == ReceiptListItem.StatusType.Rejected) {
                    rootView = receiptViewHolder.getRootView();
                    ViewUtils.refresh(rootView == null ? null : rootView.findViewById(LoyaltyR.id.rejectionReason));
                    rootView = receiptViewHolder.getRootView();
                    ((TextView) (rootView == null ? null : rootView.findViewById(LoyaltyR.id.rejectionReason))).setText(R.string.loylty_receiptsOnlineVerLReceiptStatusMoreRjctnReason);
                }
                rootView = receiptViewHolder.getRootView();
                View commentView = rootView == null ? null : rootView.findViewById(LoyaltyR.id.comment);
                // Throws if the layout has no comment view, before CommentBinder runs.
                NullChecks.checkNotNullExpressionValue(commentView, "");
                CommentBinder.bind((TextView) commentView, receiptRendererItemModel.getComment());
            }
            expandLabel.setText(R.string.receipt_list_less);
            arrowIconRes = R.drawable.arrow_up_blue_ico;
        } else {
            // Collapsing hides the thumbnail that the expanded branch makes visible, and hides the
            // reason and comment as well.
            rootView = receiptViewHolder.getRootView();
            ((ImageView) (rootView == null ? null : rootView.findViewById(LoyaltyR.id.thumbnail))).setVisibility(8);
            rootView = receiptViewHolder.getRootView();
            ((TextView) (rootView == null ? null : rootView.findViewById(LoyaltyR.id.rejectionReason))).setVisibility(8);
            rootView = receiptViewHolder.getRootView();
            ((TextView) (rootView == null ? null : rootView.findViewById(LoyaltyR.id.comment))).setVisibility(8);
            expandLabel.setText(R.string.receipt_list_more);
            arrowIconRes = R.drawable.arrow_down_blue_ico;
        }
        // The arrow goes in the end (right) slot; passing null for the other slots clears any
        // earlier drawables there.
        expandLabel.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, ContextCompat.getDrawable(expandLabel.getContext(), arrowIconRes), (Drawable) null);
        // A new listener replaces the previous one on each bind, so a recycled row reports its
        // current model.
        expandLabel.setOnClickListener(view -> onExpandLabelClicked(this, receiptRendererItemModel, view));
    }

    private static final void onExpandLabelClicked(ReceiptItemDelegate receiptItemDelegate, ReceiptRendererItemModel receiptRendererItemModel, View view) {
        NullChecks.checkNotNullParameter(receiptItemDelegate, "");
        NullChecks.checkNotNullParameter(receiptRendererItemModel, "");
        receiptItemDelegate.getOnItemClick().invoke(receiptRendererItemModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_receipt_list;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Wraps the base holder's item view in a ReceiptViewHolder so that the cast in bindItem
        // succeeds for holders created here.
        return new ReceiptViewHolder(((ItemHolder) super.createViewHolder(parent)).getItemView());
    }

    @Override
    public void bindItem(ListItem displayableItem, RecyclerView.ViewHolder viewHolder) {
        bindReceipt((ReceiptRendererItemModel) displayableItem, (ReceiptViewHolder) viewHolder);
    }
}
