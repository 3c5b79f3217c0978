/*
 * Fills a RecyclerView list of loyalty benefits, one row for each Benefit, showing a Glide-loaded
 * image, a title and a description. Tapping a row tracks an event under the screen name given to
 * the constructor and then acts on the benefit's type. A Tooltip benefit opens a dialog activity
 * with the long description and image, and a ScrollToDiscounts benefit calls the optional
 * listener. setBenefits only swaps the list reference, so the caller must notify the adapter of
 * any change itself.
 */
package pl.ixvenia.feature.loyaltycard.screen.landingpage.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import common.EventTracker;
import common.ImageOptions;

import java.util.List;

import pl.ixvenia.core.platform.view.utils.DefaultDialogActivity;
import pl.ixvenia.datasource.model.response.loyaltycard.Benefit;
import pl.ixvenia.prd.R;

public class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.BenefitViewHolder> {

    /**
     * Implemented by the host screen to move to its discounts section when a ScrollToDiscounts
     * benefit is tapped.
     */
    public interface OnScrollToDiscountsListener {
        void onScrollToDiscounts();
    }

    /**
     * Used as the event category for every benefit tap.
     */
    private String screenName;
    /**
     * Null until setBenefits runs; getItemCount reports zero rows meanwhile, so onBindViewHolder
     * is not reached with a null list.
     */
    private List<Benefit> benefits;
    /**
     * May stay null; in that case taps on ScrollToDiscounts benefits are only tracked.
     */
    private OnScrollToDiscountsListener scrollListener;

    public BenefitsAdapter(String screenName) {
        this.screenName = screenName;
    }

    public void setScrollToDiscountsListener(OnScrollToDiscountsListener scrollToDiscountsListener) {
        scrollListener = scrollToDiscountsListener;
    }

    @NonNull
    @Override
    public BenefitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BenefitViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_benefit, parent, false));
    }

    /**
     * Stores the reference as given and does not notify the adapter, so already visible rows keep
     * their old data until the caller refreshes them.
     */
    public void setBenefits(List<Benefit> benefits) {
        this.benefits = benefits;
    }

    @Override
    public void onBindViewHolder(@NonNull BenefitViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        // Captured by the click lambda below, so each tap acts on the benefit bound at this
        // moment.
        Benefit benefit = benefits.get(position);

        Glide
                .with(holder.itemView.getContext())
                .load(benefit.getImagePath())
                .apply(new ImageOptions().defaults())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(
                            @Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean
                            isFirstResource) {
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(
                            Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource,
                            boolean isFirstResource) {
                        return false;
                    }
                })
                .into(holder.logo);

        holder.benefitTitle.setText(benefit.getTitle());
        holder.benefitDescription.setText(benefit.getDescription());

        // A new listener is set on each bind, so a recycled row never keeps the previous benefit's
        // click action.
        holder.itemView.setOnClickListener(v -> onBenefitClick(benefit, context, v));
    }

    private void onBenefitClick(Benefit benefit, Context context, View view) {
        // Tracking happens before the type check, so every tap is recorded, whatever the benefit's
        // type.
        EventTracker.trackEvent(screenName, benefit.getTitle());
        // Types other than these two do nothing beyond the tracking above.
        switch (benefit.getType()) {
            case Tooltip:
                // Uses the row's context, not an application context, to start the dialog
                // activity.
                context.startActivity(DefaultDialogActivity.createIntent(
                        context,
                        benefit.getTitle(),
                        benefit.getLongDescription(),
                        benefit.getImagePath()));
                break;
            case ScrollToDiscounts:
                if (scrollListener != null) {
                    scrollListener.onScrollToDiscounts();
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter attached before setBenefits shows no rows.
        return benefits == null ? 0 : benefits.size();
    }

    /**
     * The ButterKnife binding fills the three views when the holder is created, once for each
     * inflated row.
     */
    static class BenefitViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.benefit_logo) ImageView logo;
        @BindView(R.id.benefit_title) TextView benefitTitle;
        @BindView(R.id.benefit_description) TextView benefitDescription;

        BenefitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
