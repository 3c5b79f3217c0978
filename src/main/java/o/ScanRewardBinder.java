/*
 * Fills one reward row from a RewardTour: Glide loads the image, the texts show the names, the
 * required stamps as a plural and the user's count, and the button is enabled once the user has
 * enough stamps. A tap passes the reward id and then the program id to the callback, and the timer
 * appears only for an active timer section that carries a timer.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import pl.ixvenia.datasource.model.response.loyaltycard.RewardTour;

/**
 * Binds RewardTour items into item_standard_reward rows, as StandardRewardBinder does for standard
 * rewards. A tap sends the reward id and program id to the callback (the reward scanner).
 */
public final class ScanRewardBinder extends ItemBinder {
    private final MotionKeyTimeCycle<String, String, ?> callback;

    public ScanRewardBinder(MotionKeyTimeCycle<String, String, ?> callback) {
        super(RewardTour.class);
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_standard_reward;
    }

    @Override
    public void bind(BindingItem bindingItem, RecyclerView.ViewHolder holder) {
        // The cast assumes a RewardTour, the class handed to the super constructor; any other item
        // throws ClassCastException here.
        RewardTour item = (RewardTour) bindingItem;
        View view = holder.itemView;
        Glide.with(view.getContext()).load(item.getImage()).into((ImageView) view.findViewById(R.id.rewardImage));
        Button button = view.findViewById(R.id.rewardButton);
        // Enabled once the user's stamps reach the requirement.
        button.setEnabled(item.getRequiredStampsCount() <= item.getUserStampsCount());
        button.setOnClickListener(v -> callback.invoke(item.getRewardId(), item.getProgramId()));
        ((TextView) view.findViewById(R.id.stampName)).setText(item.getStampName());
        ((TextView) view.findViewById(R.id.rewardName)).setText(item.getRewardName());
        ((TextView) view.findViewById(R.id.rewardRequirement)).setText(view.getResources().getQuantityString(
                pl.ixvenia.prd.R.plurals.stamps_reward_required_stamps, item.getRequiredStampsCount(), item.getRequiredStampsCount()));
        ((TextView) view.findViewById(R.id.userStampsCount)).setText(String.valueOf(item.getUserStampsCount()));
        StampClockView timer = view.findViewById(R.id.rewardTimer);
        boolean showTimer = item.isTimerSectionActive() && item.getTimer() != null;
        // Visibility is set both ways on every bind, so a reused row never keeps the timer of the
        // item it showed before; setup runs only with a non-null timer.
        timer.setVisibility(showTimer ? View.VISIBLE : View.GONE);
        if (showTimer) {
            timer.setup(item.getTimer());
        }
    }
}
