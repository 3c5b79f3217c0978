/*
 * Binds one piggy-bank reward row in a RecyclerView list. The base class is registered with
 * RewardPiggyBank.class, and bind casts the generic item and holder before handing them to
 * bindPiggyBank. bindPiggyBank fills the image, the name, the required-stamps text and an optional
 * timer, and it wires the reward button. The button is enabled only once the user's stamp count
 * reaches the required count. A click sends the reward id and program id to the callback given at
 * construction.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.loyaltycard.RewardPiggyBank;

public final class PiggyBankRewardBinder extends ItemBinder {

    /**
     * Receives (rewardId, programId) on each button click; the constructor narrows the caller's
     * wildcard type to this type with an unchecked cast.
     */
    private final MotionKeyTimeCycle<String, String, Unit> callback;

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_piggy_bank_reward;
    }

    /**
     * Casts the generic item and holder to the types this binder handles.
     */
    @Override
    public void bind(BindingItem item, RecyclerView.ViewHolder holder) {
        bindPiggyBank((RewardPiggyBank) item, (ItemBinder.BinderViewHolder) holder);
    }

    /**
     * A null callback makes the check throw before anything is stored, so callback is never null
     * once the object exists.
     */
    public PiggyBankRewardBinder(final MotionKeyTimeCycle<? super String, ? super String, Unit> callback) {
        super(RewardPiggyBank.class);

        Intrinsics.checkNotNullParameter(callback, "");
        this.callback = (MotionKeyTimeCycle<String, String, Unit>) callback;
    }

    public void bindPiggyBank(RewardPiggyBank item, BinderViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(holder, "");
        // Glide loads the image into rewardImage. The button is enabled when required <= user, so
        // 10 required with 10 stamps enables it and 9 stamps disables it. The click listener is
        // replaced on every bind, so a recycled row reports the item it now shows.
        Glide.with(holder.itemView.getContext())
                .load(item.getImage())
                .into(((ImageView) holder.getView().findViewById(R.id.rewardImage)));
        ((Button) holder.getView().findViewById(R.id.rewardButton)).setEnabled(
                item.getRequiredStampCount() <= item.getUserStampCount());
        ((Button) holder.getView().findViewById(R.id.rewardButton)).setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(View view) {
                        PiggyBankRewardBinder.onClick(PiggyBankRewardBinder.this, (RewardPiggyBank) item, view);
                    }

                });
        ((TextView) holder.getView().findViewById(R.id.rewardName)).setText(item.getRewardName());
        ((TextView) holder.getView().findViewById(R.id.rewardRequirement)).setText(
                holder.itemView.getContext().getResources().getQuantityString(pl.ixvenia.prd.R.plurals.stamps_reward_required_stamps, item.getRequiredStampCount(),
                Integer.valueOf(item.getRequiredStampCount())));
        // Without an active timer section and a non-null timer, the timer view is hidden.
        if (!(item.isTimerSectionActive() && item.getTimer() != null)) {
            (holder.getView().findViewById(R.id.rewardTimer)).setVisibility(android.view.View.GONE);
            // Returning here keeps StampClockView.setup from running without a timer. The branch
            // below sets VISIBLE again because a recycled view may have been hidden by an earlier
            // item.
            return;
        }
        (holder.getView().findViewById(R.id.rewardTimer)).setVisibility(android.view.View.VISIBLE);
        ((StampClockView) holder.getView().findViewById(R.id.rewardTimer)).setup(item.getTimer());
    }

    /**
     * The listener calls this static helper, which passes the rewardId first and the programId
     * second to the callback.
     */
    private static final void onClick(PiggyBankRewardBinder binder, RewardPiggyBank rewardPiggyBank, View view) {
        Intrinsics.checkNotNullParameter(binder, "");
        Intrinsics.checkNotNullParameter(rewardPiggyBank, "");
        binder.callback.invoke(rewardPiggyBank.getRewardId(), rewardPiggyBank.getProgramId());
    }
}
