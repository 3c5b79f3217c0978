/*
 * Shows a list of banners as one outer RecyclerView item holding a horizontal, page-snapping inner
 * RecyclerView, and reacts to the user's swipes, closes and clicks. bind fills the shared adapter,
 * builds a new layout manager and remembers the holder; start marks the renderer active; both then
 * try to schedule a ten-second interval that advances to the next banner on the main thread. A
 * user drag cancels the next automatic step, and the scroll listener reports swipes when the list
 * settles. Analytics names and some navigation depend on the section, and ON_DESTROY of the given
 * lifecycle stops scrolling and unregisters the renderer.
 */
package pl.ixvenia.core.platform.view.renderer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import common.Analytics;
import app.CashbackEvents;
import o.OfferDetailsActivity;
import common.EventBuilder;
import io.reactivex.Observable;
import common.ExternalLinkActivity;
import common.ExternalLinkSource;
import pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity;
import o.CashbackInfoScreen;
import o.UiUtils;
import io.reactivex.disposables.Disposable;
import common.TrackingEvent;
import common.UiSchedulers;
import common.WalletBannerEvents;

import o.AppUtils;
import o.AspectRatioLayout;
import o.FaqActivity;
import o.FaqType;
import o.ItemRenderer;
import o.RenderableItem;
import o.StyledTextView;

import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.datasource.model.response.output.BannerListOutput;
import pl.ixvenia.feature.cashback.model.banner.BannerItem;
import pl.ixvenia.feature.cashback.ui.screens.transaction.list.CashbackTransactionActivity;
import pl.ixvenia.prd.R;

public class BannerRenderer extends ItemRenderer implements LifecycleObserver {

    // Set when the user starts dragging, so the next automatic scroll is skipped.
    private boolean skipNextScroll = false;
    /**
     * Read on every item bind to show or hide that banner's divider.
     */
    private boolean showDivider = true;
    /**
     * Chooses the analytics event names and whether ExternalLinkUrl banners open anything;
     * defaults to CASHBACK.
     */
    private Section section = Section.CASHBACK;

    private boolean autoScroll = true;
    /**
     * Set only by start and stop; auto scroll is never scheduled while it is false, and no
     * lifecycle event sets it here.
     */
    private boolean started = false;
    private boolean noTopMargin;
    private boolean needAnalyticsEvent = true;

    @Override
    public void bindViewHolder(@NonNull RenderableItem data, @NonNull RecyclerView.ViewHolder holder) {
        // The casts require a BannerListOutput and a holder made by createViewHolder, otherwise a
        // ClassCastException is thrown.
        bind((BannerListOutput) data, (BannerModelViewHolder) holder);
    }

    /**
     * One adapter instance serves every bind, so only its list is replaced.
     */
    private BannerItemAdapter adapter = new BannerItemAdapter();
    /**
     * Replaced on each bind and read by nextPosition and by the scroll listener's currentItem to
     * find the visible banner.
     */
    private LinearLayoutManager layoutManager;
    private Lifecycle lifecycle;

    private BannerModelViewHolder modelHolder;

    @Override
    public RecyclerView.ViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return createModelViewHolder(parent);
    }

    public BannerRenderer(Type type, Lifecycle lifecycle, boolean autoScroll) {
        super(type);
        this.lifecycle = lifecycle;
        this.lifecycle.addObserver(this);
        this.autoScroll = autoScroll;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setNoTopMargin(boolean noTopMargin) {
        this.noTopMargin = noTopMargin;
    }

    /** Whether the user's swipes through the banners are tracked. */
    public void needAnalyticsEvent(boolean needAnalyticsEvent) {
        this.needAnalyticsEvent = needAnalyticsEvent;
    }

    public void setSection(Section section) {
        this.section = section;
    }

    public void bind(@NonNull BannerListOutput output, @NonNull BannerModelViewHolder holder) {
        // The adapter keeps this list and later removes closed banners from it.
        adapter.setItems(output.getData());
        holder.recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(adapter);

        // A new PagerSnapHelper is attached only when no fling listener is set, because SnapHelper
        // throws IllegalStateException when the view already has one, as it would after an earlier
        // bind of the same holder.
        if (holder.recyclerView.getOnFlingListener() == null) {
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(holder.recyclerView);
        }

        modelHolder = holder;
        // Does nothing until start has been called and more than one banner is present.
        scheduleAutoScroll();
    }

    public void start() {
        started = true;
        scheduleAutoScroll();
    }

    public void stop() {
        started = false;
        // Disposing makes isDisposed true, which lets a later start or bind schedule a new
        // interval.
        if (autoScrollDisposable != null)
            autoScrollDisposable.dispose();
    }

    // Moves to the next banner every 10 seconds while there is more than one item.
    private void scheduleAutoScroll() {
        // The disposable check keeps bind and start, which both call this, from stacking two
        // intervals; with zero or one banner no timer starts.
        if (autoScroll && started && modelHolder != null && layoutManager != null && (autoScrollDisposable == null || autoScrollDisposable.isDisposed()) && adapter.getItemCount() > 1) {
            // interval emits on RxJava's computation scheduler, first after ten seconds; observeOn
            // moves nextPosition and scrollTo to the main thread because they touch views.
            autoScrollDisposable = Observable
                    .interval(10L, TimeUnit.SECONDS)
                    .observeOn(UiSchedulers.mainThread())
                    .map(this::nextPosition)
                    .subscribe(this::scrollTo);
        }
    }

    /**
     * Wraps around to the first banner: with 3 banners and index 2 visible, next is 3, which is
     * not below 3, so 0 is returned. When no banner is fully visible the layout manager returns
     * -1, giving 0.
     */
    private Integer nextPosition(Long aLong) throws Exception {
        int index = layoutManager.findFirstCompletelyVisibleItemPosition();
        int next = index + 1;
        if (next >= modelHolder.recyclerView.getAdapter().getItemCount()) {
            next = 0;
        }
        return next;
    }

    private void scrollTo(Integer position) throws Exception {
        // A drag since the last tick consumes one tick: a drag at 7 s skips the 10 s scroll and
        // movement resumes at 20 s.
        if (!skipNextScroll) {
            modelHolder.recyclerView.smoothScrollToPosition(position);
        } else {
            skipNextScroll = false;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        // Stopping first disposes the interval, so no further ticks scroll the list.
        stop();
        lifecycle.removeObserver(this);
    }

    public BannerModelViewHolder createModelViewHolder(@Nullable ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cashback_banner_renderer, parent, false);
        return new BannerModelViewHolder(view);
    }

    private Disposable autoScrollDisposable;

    public class BannerModelViewHolder extends RecyclerView.ViewHolder {

        /**
         * True from the start of a user drag until the list is idle, so only settling after a drag
         * is tracked, not settling after an automatic smooth scroll.
         */
        private boolean dragging = false;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        BannerModelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE: {
                            BannerItem bannerItem = currentItem();
                            if (bannerItem != null) {
                                // WITHDRAWAL has no case, so swipes there are never tracked.
                                switch (section) {
                                    case CASHBACK:
                                        trackEvent("cshbck-banner", bannerItem.getId());
                                        break;
                                    case WALLET:
                                        trackEvent("loylty-banner", bannerItem.getId());
                                        break;
                                }
                            }
                            // Cleared after tracking so the idle state that ends the next
                            // automatic scroll is not counted as a swipe.
                            dragging = false;
                            break;
                        }
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            skipNextScroll = true;
                            dragging = true;
                            break;
                    }
                }

                // Only swipes made by the user are tracked.
                private void trackEvent(String eventName, String id) {
                    // Setting needAnalyticsEvent to false turns swipe tracking off even for drags.
                    if (dragging && needAnalyticsEvent) {
                        Analytics.track(new EventBuilder(eventName).withId(id).withAction(TrackingEvent.Action.SWIPE));
                    }
                }

                private BannerItem currentItem() {
                    // The layout manager returns -1 when no banner is fully visible; get(-1) then
                    // throws, and that, like a null list, ends in the catch and a null result.
                    int index = layoutManager.findFirstCompletelyVisibleItemPosition();
                    try {
                        return adapter.items.get(index);
                    } catch (Exception ignored) {
                    }
                    return null;
                }
            });
        }
    }

    public class BannerItemAdapter extends RecyclerView.Adapter {

        /**
         * Null until setItems is called; getItemCount reports 0 for null.
         */
        private List<BannerItem> items;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((BannerItemViewHolder) holder, position);
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public void setItems(List<BannerItem> items) {
            this.items = items;
        }

        @NonNull
        public BannerItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cashback_banner_item, parent, false);
            return new BannerItemViewHolder(view);
        }

        public void bindItem(@NonNull BannerItemViewHolder holder, int position) {
            // The item is captured here so both click handlers act on this banner, even if its
            // position changes after a removal.
            BannerItem item = this.items.get(position);
            Glide.with(getContext())
                    .load(item.getImage())
                    .into(holder.imageIv);
            holder.textTv.setText(item.getText());
            holder.closeBt.setOnClickListener(view -> removeItem(item, view));
            holder.itemView.setOnClickListener(view -> onItemClicked(item, view));

            RecyclerView.LayoutParams itemLayoutParams = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();

            TypedValue typedValue = new TypedValue();
            getContext().getResources().getValue(R.dimen.cashback_banner_aspect_ratio, typedValue, true);
            float aspect = typedValue.getFloat();
            // With several banners the next one peeks in from the side.
            float widthFactor = getItemCount() > 1 ? 0.93f : 1.0f;

            // Example: on a 1080 px wide screen with two banners the item is (int)(1080 × 0.93) =
            // 1004 px wide, and the aspect ratio is scaled by the same 0.93; a single banner uses
            // the full width.
            itemLayoutParams.width = (int) (UiUtils.getScreenWidth(getContext()) * widthFactor);
            holder.rootView.setAspectRatio(aspect * widthFactor);

            holder.divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);

            if (noTopMargin) {
                ((RecyclerView.LayoutParams) holder.rootView.getLayoutParams()).topMargin = 0;
            }

            // The first banner has no left margin and the last no right margin, so a lone banner
            // has neither; every other side gets the cashback_banner_margin size.
            if (position == 0) {
                itemLayoutParams.leftMargin = 0;
            } else {
                itemLayoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.cashback_banner_margin);
            }

            if (position == getItemCount() - 1) {
                itemLayoutParams.rightMargin = 0;
            } else {
                itemLayoutParams.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.cashback_banner_margin);
            }
        }

        private void removeItem(BannerItem item, View view) {
            // Close events exist only for WALLET and CASHBACK; WITHDRAWAL closes are not tracked.
            switch (section) {
                case WALLET:
                    WalletBannerEvents.trackClose(item.getId());
                    break;
                case CASHBACK:
                    CashbackEvents.trackClose(item.getId());
                    break;
            }

            // The index is found by id before removal; if no id matches it ends equal to the list
            // size.
            int index = 0;
            for (BannerItem bannerItem : items) {
                if (bannerItem.getId().equals(item.getId())) {
                    break;
                }
                index++;
            }

            items.remove(item);
            notifyItemRemoved(index);
            // The new first and last items are rebound so their edge margins are recomputed; going
            // from two banners to one also widens the remaining banner to full width.
            notifyItemChanged(0);
            notifyItemChanged(getItemCount() - 1);
        }

        private void onItemClicked(BannerItem item, View view) {
            switch (section) {
                case WALLET:
                    WalletBannerEvents.trackClick(item.getId());
                    break;
                case CASHBACK:
                    CashbackEvents.trackClick(item.getId());
                    break;
                case WITHDRAWAL:
                    CashbackEvents.trackWithdrawalClick(item.getId());
                    break;
            }
            // The click is tracked before this check, so a banner without a type is counted but
            // opens nothing.
            if (item.getBannerType() == null)
                return;

            switch (item.getBannerType()) {
                case MobileBrandDetails:
                    getContext().startActivity(app.BrandActivity.newIntent(getContext(), item.getValue(), false));
                    break;
                case MobileTransactionList:
                    getContext().startActivity(CashbackTransactionActivity.createIntent(getContext()));
                    break;
                case MobileMemberGetMember:
                    AppUtils.shareText(getContext(), getContext().getString(R.string.cashback_share_title), getContext().getString(R.string.cashback_share_msg));
                    break;
                case MobileFAQ:
                    getContext().startActivity(FaqActivity.createIntent(getContext(), getContext().getString(R.string.cashback_faq_title), FaqType.CASHBACK.name()));
                    break;
                case MobileUrl:
                case MobileWithdrawalUrlNormalClient:
                case MobileWithdrawalUrlBankClient:
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl())));
                    break;
                case MobileDiscountDetails:
                case MobileWithdrawalDiscountDetails:
                    getContext().startActivity(OfferDetailsActivity.Companion.createIntent(getContext(), item.getValue(), DiscountType.Undefined, null));
                    break;
                case RegisterLoyaltyCard:
                    getContext().startActivity(RegisterCardActivity.createIntent(getContext(), item.getValue()));
                    break;
                case ExternalLinkUrl:
                    // ExternalLinkUrl banners open only in the WALLET section; elsewhere the click
                    // does nothing beyond tracking.
                    if (section == Section.WALLET) {
                        getContext().startActivity(ExternalLinkActivity.newIntent(getContext(), item.getUrl(), item.getProgramId(), item.isShowCreateCardButton(), ExternalLinkSource.LOYALTY));
                    }
                    break;
                case CreateGiftCard:
                    getContext().startActivity(o.GiftCardActivity.Companion.createIntent(getContext()));
                    break;
                case MobileInfoForUsersWithoutTransactions:
                    getContext().startActivity(CashbackInfoScreen.navigator.intentFor(getContext()));
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public class BannerItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.text_tv)
            StyledTextView textTv;
            @BindView(R.id.image_iv)
            ImageView imageIv;
            @BindView(R.id.close_bt)
            ImageView closeBt;
            @BindView(R.id.root_view)
            AspectRatioLayout rootView;
            @BindView(R.id.banner_item_divider)
            View divider;

            BannerItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Selects which analytics calls run and, for WALLET, enables external link banners.
     */
    public enum Section {CASHBACK, WALLET, WITHDRAWAL}
}
