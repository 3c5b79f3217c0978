/*
 * Binds one standard stamp reward row. bind casts the item to RewardStandard, and bindStandard
 * fills the image, stamp name, reward name, required-stamps text, the user's stamp count and an
 * optional timer. The reward button is enabled once the user's stamp count reaches the required
 * count. A click sends the reward id and program id to the callback given at construction.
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
import pl.ixvenia.datasource.model.response.loyaltycard.RewardStandard;

public final class StandardRewardBinder extends ItemBinder {

    /**
     * Receives (rewardId, programId) on each button click; the constructor narrows its wildcard
     * type with an unchecked cast.
     */
    private final MotionKeyTimeCycle<String, String, Unit> callback;

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_standard_reward;
    }

    /**
     * Casts the generic item and holder to the types this binder handles.
     */
    @Override
    public void bind(BindingItem item, RecyclerView.ViewHolder holder) {
        bindStandard((RewardStandard) item, (ItemBinder.BinderViewHolder) holder);
    }

    /**
     * A null callback makes the check throw before it is stored.
     */
    public StandardRewardBinder(final MotionKeyTimeCycle<? super String, ? super String, Unit> callback) {
        super(RewardStandard.class);

        Intrinsics.checkNotNullParameter(callback, "");
        this.callback = (MotionKeyTimeCycle<String, String, Unit>) callback;
    }

    public void bindStandard(RewardStandard item, BinderViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(holder, "");
        // The button is enabled when required <= user, so 8 required with 5 stamps leaves it
        // disabled. The listener is replaced on every bind for recycled rows. The user's count is
        // shown as plain digits through String.valueOf, while the requirement uses a plural form
        // chosen by the required count.
        Glide.with(holder.itemView.getContext())
                .load(item.getImage())
                .into((ImageView) holder.getView().findViewById(R.id.rewardImage));
        ((Button) holder.getView().findViewById(R.id.rewardButton)).setEnabled(
                item.getRequiredStampsCount() <= item.getUserStampsCount());
        ((Button) holder.getView().findViewById(R.id.rewardButton)).setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(View view) {
                        StandardRewardBinder.onClick(StandardRewardBinder.this, (RewardStandard) item, view);
                    }

                });
        ((TextView) holder.getView().findViewById(R.id.stampName)).setText(item.getStampName());
        ((TextView) holder.getView().findViewById(R.id.rewardName)).setText(item.getRewardName());
        ((TextView) holder.getView().findViewById(R.id.rewardRequirement)).setText(
                holder.itemView.getContext().getResources().getQuantityString(pl.ixvenia.prd.R.plurals.stamps_reward_required_stamps, item.getRequiredStampsCount(),
                Integer.valueOf(item.getRequiredStampsCount())));
        ((TextView) holder.getView().findViewById(R.id.userStampsCount)).setText(String.valueOf(item.getUserStampsCount()));
        // Hides the timer view and returns early when the section is off or there is no
        // timer.
        if (!item.isTimerSectionActive() || item.getTimer() == null) {
            (holder.getView().findViewById(R.id.rewardTimer)).setVisibility(android.view.View.GONE);
            // Returning early skips StampClockView.setup when there is no timer. The lines below
            // set the view VISIBLE again for rows that an earlier item hid.
            return;
        }
        (holder.getView().findViewById(R.id.rewardTimer)).setVisibility(android.view.View.VISIBLE);
        ((StampClockView) holder.getView().findViewById(R.id.rewardTimer)).setup(item.getTimer());
    }

    /**
     * The listener calls this static helper, which passes the reward id first and the program id
     * second to the callback.
     */
    private static final void onClick(StandardRewardBinder standardRewardBinder, RewardStandard rewardStandard, View view) {
        Intrinsics.checkNotNullParameter(standardRewardBinder, "");
        Intrinsics.checkNotNullParameter(rewardStandard, "");
        standardRewardBinder.callback.invoke(rewardStandard.getRewardId(), rewardStandard.getProgramId());
    }
}
