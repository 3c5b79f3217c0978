/*
 * Binds one receipt reward row. bind casts the item to RewardReceiptStandard, and bindReceipt
 * fills the image, the name, a combined points-and-receipts requirement text and an optional
 * timer. The button is enabled from the item's isActive flag rather than from comparing counts. A
 * click gathers the receipt subtype, reward id, program id, popup flag, popup header and popup
 * description and passes all six to the callback. The header and description are null when the
 * item has no popup.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import pl.ixvenia.datasource.model.response.loyaltycard.RewardReceiptPopup;
import pl.ixvenia.datasource.model.response.loyaltycard.RewardReceiptStandard;

public final class ReceiptRewardBinder extends ItemBinder {

    /**
     * The callback takes its arguments in this order: receipt subtype, reward id, program id,
     * popup-active flag, popup header, popup description.
     */
    private final Function6<RewardReceiptStandard.ReceiptSubtype, String, String, Boolean, String, String, Unit> callback;

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_receipt_reward;
    }

    /**
     * Casts the generic item and holder to the types this binder handles.
     */
    @Override
    public void bind(BindingItem item, RecyclerView.ViewHolder holder) {
        bindReceipt((RewardReceiptStandard) item, (ItemBinder.BinderViewHolder) holder);
    }

    public ReceiptRewardBinder(final Function6<? super RewardReceiptStandard.ReceiptSubtype, ? super String, ? super String,
            ? super Boolean, ? super String, ? super String, Unit> callback) {
        super(RewardReceiptStandard.class);

        Intrinsics.checkNotNullParameter(callback, "");
        // Before this unchecked cast narrows the wildcard type, the null check above has already
        // rejected a missing callback.
        this.callback = (Function6<RewardReceiptStandard.ReceiptSubtype, String, String, Boolean, String, String, Unit>) callback;
    }

    public void bindReceipt(RewardReceiptStandard item, BinderViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(holder, "");
        // The click listener is set again on every bind, so a recycled row never keeps the
        // previous item's click target.
        Glide.with(holder.itemView.getContext())
                .load(item.getImage())
                .into((ImageView) holder.getView().findViewById(R.id.receiptRewardImage));
        ((Button) holder.getView().findViewById(R.id.rewardButton)).setEnabled(
                item.isActive());
        ((Button) holder.getView().findViewById(R.id.rewardButton)).setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(View view) {
                        ReceiptRewardBinder.onClick(ReceiptRewardBinder.this, (RewardReceiptStandard) item, view);
                    }

                });
        ((TextView) holder.getView().findViewById(R.id.rewardName)).setText(item.getRewardName());
        // The count both picks the plural form and fills the format argument, so 5 required points
        // selects the form for 5 and inserts the number 5.
        String string = holder.itemView.getContext().getResources().getQuantityString(pl.ixvenia.prd.R.plurals.stamps_reward_required_points, item.getRequiredPointsCount(),
                Integer.valueOf(item.getRequiredPointsCount()));
        // Throws if the resource lookup produced null, so only non-null text reaches the format
        // call below.
        Intrinsics.checkNotNullExpressionValue(string, "");
        String string2 = holder.itemView.getContext().getResources().getQuantityString(pl.ixvenia.prd.R.plurals.stamps_reward_required_receipt, item.getRequiredReceiptsCount(),
                Integer.valueOf(item.getRequiredReceiptsCount()));
        Intrinsics.checkNotNullExpressionValue(string2, "");
        TextView textView = (TextView) holder.getView().findViewById(R.id.rewardRequirement);
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        String string3 = holder.itemView.getContext().getResources().getString(pl.ixvenia.prd.R.string.loyalty_points_and_receipts);
        Intrinsics.checkNotNullExpressionValue(string3, "");
        // The points text goes into the loyalty_points_and_receipts format first and the receipts
        // text second. Arrays.copyOf with length 2 yields the same two-element argument array, and
        // String.format uses the default locale.
        String format = String.format(string3, Arrays.copyOf(new Object[]{string, string2}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "");
        textView.setText(format);
        // The timer is shown only when the section is active and a timer exists. In every other
        // case it is set to GONE, so a recycled row does not keep the previous item's timer.
        if (item.isTimerSectionActive() && item.getTimer() != null) {
            (holder.getView().findViewById(R.id.receiptRewardTimer)).setVisibility(android.view.View.VISIBLE);
            ((StampClockView) holder.getView().findViewById(R.id.receiptRewardTimer)).setup(item.getTimer());
        } else {
            (holder.getView().findViewById(R.id.receiptRewardTimer)).setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Each popup field is read through its own getPopup() null check. With no popup, both header
     * and description reach the callback as null, while the popup-active flag is still passed as
     * the item reports it.
     */
    private static final void onClick(ReceiptRewardBinder receiptRewardBinder, RewardReceiptStandard rewardReceiptStandard, View view) {
        Intrinsics.checkNotNullParameter(receiptRewardBinder, "");
        Intrinsics.checkNotNullParameter(rewardReceiptStandard, "");
        Function6<RewardReceiptStandard.ReceiptSubtype, String, String, Boolean, String, String, Unit> callback = receiptRewardBinder.callback;
        RewardReceiptStandard.ReceiptSubtype receiptSubtype = rewardReceiptStandard.getReceiptSubtype();
        String rewardId = rewardReceiptStandard.getRewardId();
        String programId = rewardReceiptStandard.getProgramId();
        boolean isPopupActive = rewardReceiptStandard.isPopupActive();
        RewardReceiptPopup popup = rewardReceiptStandard.getPopup();
        String description = null;
        String header = popup == null ? null : popup.getHeader();
        RewardReceiptPopup popup2 = rewardReceiptStandard.getPopup();
        if (popup2 != null) {
            description = popup2.getDescription();
        }
        callback.invoke(receiptSubtype, rewardId, programId, isPopupActive, header, description);
    }
}
