/*
 * Drives a RecyclerView list for one brand: the brand header sits at position 0 and its discounts
 * follow, with discount rows bound by a nested DiscountsAdapter at an index shifted down by one.
 * setBrand() must run before rows are created, since view types and layouts read the items list.
 * Tapping the heart flips the brand's observed flag at once, shows a snackbar and posts the change
 * to the service. If the post fails, the flag is flipped back and an ObservedBrandEvent is sent,
 * which onEvent() uses to refresh the matching row. The header's minimum height is taken from the
 * measured height of a discount row, through shared state set when the header binds and read when
 * the next discount binds.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.AndroidSchedulers;
import o.AspectRatioLayout;
import o.BrandAnalytics;
import o.BrandIntents;
import o.BrandLogoView;
import common.Errors;
import o.EventBuilder;
import o.EventBus;
import o.EventFactory;
import o.BaseActivity;
import o.ImageLoadTimer;
import o.ImageOptions;
import o.ImageViewTarget;
import o.ItemKey;
import o.ListUtils;
import o.ObservedBrandEvent;
import o.ObserveAnalytics;
import o.Schedulers;
import o.ServiceLocator;
import o.SnackbarHost;
import o.StableId;
import o.TrackedAdapter;

import pl.ixvenia.datasource.model.request.ObservedBrandInput;
import pl.ixvenia.datasource.model.response.Brand;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.OperationMode;
import pl.ixvenia.datasource.model.response.output.ObservedBrandOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;

/**
 * Shows Brand Details and uses {@link DiscountsAdapter} inside to show its discounts.
 */
public class BrandDiscountsAdapter extends TrackedAdapter {
    /**
     * Both collaborators are fetched from the service locator once, when the adapter is created.
     */
    private final GoodieService goodieService = ServiceLocator.get(GoodieService.class).getValue();
    private final EventBus<Object> eventBus = ServiceLocator.get(EventBus.class).getValue();
    /**
     * The brand at index 0, followed by its discounts in order; null until setBrand() is called.
     */
    private List<Object> items;
    private BaseActivity host;
    /**
     * Receives the same discount list as items, so that adapter's index 0 matches position 1 here.
     */
    private DiscountsAdapter discountsAdapter;
    private String sessionId;

    public BrandDiscountsAdapter(Activity activity, String sessionId) {
        // The cast throws ClassCastException if the activity is not a BaseActivity; host supplies
        // the disposables and resources used below.
        host = (BaseActivity) activity;
        discountsAdapter = new DiscountsAdapter(activity, sessionId);
        this.sessionId = sessionId;
        discountsAdapter.setNested(true);
        discountsAdapter.setOrientation(DiscountsAdapter.Orientation.HORIZONTAL);
        // The subscription is kept in the host's disposables, so its lifetime follows the host
        // rather than this adapter.
        host.disposables.add(
                eventBus.observe(ObservedBrandEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::onEvent)
        );
    }

    /**
     * Marks every Brand in items whose id matches the event and asks the list to redraw that row.
     * For example, a matching brand at index 0 is redrawn at position 1 when hasHeader() is true,
     * and at position 0 otherwise.
     */
    private void onEvent(ObservedBrandEvent event) {
        if (items != null) {
            int i = 0;
            for (Object o : items) {
                if (o instanceof Brand) {
                    Brand brand = (Brand) o;
                    if (brand.getId().equals(event.getBrandId())) {
                        brand.setObserved(event.isObserved());
                        notifyItemChanged(hasHeader() ? i + 1 : i);
                    }
                }
                // The counter advances for every element, not only Brand elements, so it stays
                // equal to the item's list index.
                i++;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View discountItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount, parent, false);
                return new DiscountsAdapter.ViewHolder(discountItemView);
            case 2:
                // More than one item means the brand has at least one discount. For example, items
                // [brand] gets the layout without offers, while [brand, discount] gets the layout
                // with offers.
                if (items.size() > 1) {
                    View brandItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount_brand_header_with_offers, parent, false);
                    return new BrandViewHolder(brandItemView);
                } else {
                    View brandItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount_brand_header_without_offers, parent, false);
                    return new BrandViewHolder(brandItemView);
                }
        }
        return null;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // A recycled brand row gets the stored header height back as its minimum, once a height
        // has been measured.
        if (holder instanceof BrandViewHolder) {
            if (headerHeight > 0) {
                ((BrandViewHolder) holder).brandRoot.setMinimumHeight(headerHeight);
            }
        }
    }

    /**
     * Re-applies the measured height to the last header view seen; it does nothing while the
     * height is still 0 or the brand has no discounts.
     */
    private void applyHeaderHeight() {
        if (items.size() > 1 && headerView != null && headerHeight > 0)
            headerView.setMinimumHeight(headerHeight);
    }

    /**
     * Measured height of a discount row, in pixels; 0 until measureHeader() has run.
     */
    private int headerHeight;
    private View headerView;
    /**
     * Set to false when a header with offers binds, so that the next discount row bound measures
     * itself once and sets this back to true.
     */
    private boolean measured = true;

    /**
     * Measures the discount row with no size limits. For example, a row measuring 240 px makes 240
     * the stored height and the header's minimum height. A row measuring 0 leaves the stored
     * height unchanged, but still ends the measuring.
     */
    private void measureHeader(RecyclerView.ViewHolder holder) {
        if (!measured) {
            holder.itemView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            if (holder.itemView.getMeasuredHeight() > 0) {
                headerHeight = holder.itemView.getMeasuredHeight();
                headerView.setMinimumHeight(headerHeight);
            }
            measured = true;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Context context = holder.itemView.getContext();
        switch (holder.getItemViewType()) {
            case 2:
                final BrandViewHolder brandHolder = (BrandViewHolder) holder;
                final Brand brand = (Brand) items.get(position);
                // Click handlers are set on every bind because each holder may be reused for a
                // different Brand.
                brandHolder.itemView.setOnClickListener(view -> onBrandClick(brand, context, view));
                brandHolder.brandObserve.setOnClickListener(view -> onObserveClick(brand, view));
                bindObserveState(brandHolder, brand.isObserved());
                applyHeaderHeight();
                Glide.with(context).load(brand.getLogo())
                        .apply(new ImageOptions().build())
                        .into(new ImageViewTarget(brandHolder.brandIv));
                ImageLoadTimer.stop();
                // The discount count both picks the plural form and fills the number in the text.
                brandHolder.brandOfferNumberIndicatorTv.setText(
                        context.getResources().getQuantityString(
                                R.plurals.discount_count,
                                brand.getDiscountCount(),
                                brand.getDiscountCount()
                        )
                );

                // Only a header with offers records itself for measuring; the height is then taken
                // from the discount bound after it.
                if (items.size() > 1) {
                    //measure newly added header for discount details
                    this.headerView = brandHolder.brandRoot;
                    measured = false;
                    if (headerHeight > 0)
                        brandHolder.brandRoot.setMinimumHeight(headerHeight);
                }

                break;
            case 1:
                measureHeader(holder);
                // The nested adapter binds the discount row with the position shifted past the
                // header.
                discountsAdapter.onBindViewHolder(holder, toDiscountIndex(position));
                break;
        }
    }

    private void onBrandClick(Brand brand, Context context, View view) {
        if (brand != null) {
            openBrand(context, brand);
        }
    }

    private void onObserveClick(Brand brand, View v) {
        toggleObserve(brand);
    }

    /**
     * The flag is flipped before the request is sent, so the new state is used at once for
     * analytics, the snackbar and the request. Turning the flag on means SAVE and turning it off
     * means REMOVE.
     */
    private void toggleObserve(Brand brand) {
        brand.setObserved(!brand.isObserved());
        OperationMode operation;

        if (brand.isObserved()) {
            operation = OperationMode.SAVE;
        } else {
            operation = OperationMode.REMOVE;
        }

        if (brand.isObserved()) {
            ObserveAnalytics.logObserve();
        } else {
            ObserveAnalytics.logUnobserve();
        }

        // The snackbar and the brand analytics run only when the host implements SnackbarHost; the
        // observe analytics above always run.
        if (host instanceof SnackbarHost) {
            if (OperationMode.SAVE.equals(operation)) { // If added
                BrandAnalytics.logBrandObserved(brand.getId());
                ((SnackbarHost) host).showSnackbar(R.string.toast_add_observed_brand,
                        host.getResources().getInteger(R.integer.brand_like_unlike_snackbar_duration));
            } else { // If removed
                BrandAnalytics.logBrandUnobserved(brand.getId());
                ((SnackbarHost) host).showSnackbar(R.string.toast_remove_observed_brand,
                        host.getResources().getInteger(R.integer.brand_like_unlike_snackbar_duration));
            }
        }

        // A reply that is null or unsuccessful is turned into an error by checkSuccessful. Both
        // that error and a failed request reach onObserveFailed, which undoes the toggle. The
        // empty error consumer in subscribe() stops the error from going unhandled.
        host.disposables.add(goodieService.postObservedBrand(new ObservedBrandInput(brand.getId(), operation), sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(BrandDiscountsAdapter::checkSuccessful)
                .doOnError(throwable -> onObserveFailed(brand, operation, throwable))
                .subscribe(BrandDiscountsAdapter::onResult, BrandDiscountsAdapter::onError));
    }

    /**
     * Throws so that the stream takes its error path; it uses the same route as a network failure.
     */
    private static void checkSuccessful(ObservedBrandOutput output) throws Exception {
        if (output == null || !output.isSuccessful()) {
            throw Errors.propagate(new Exception("Result not successful"));
        }
    }

    private static void onResult(ObservedBrandOutput result) {
    }

    private static void onError(Throwable throwable) {
    }

    /**
     * Flips the flag back to its state before the toggle and sends it on the event bus. This
     * adapter's own subscription then receives the event and refreshes the row. The error message
     * depends on the operation that failed: removing or adding.
     */
    private void onObserveFailed(Brand brand, OperationMode operation, Throwable throwable) throws Exception {
        brand.setObserved(!brand.isObserved());
        eventBus.send(new ObservedBrandEvent(brand.getId(), brand.isObserved()));
        if (host instanceof SnackbarHost) {
            int messageResId;
            if (operation.equals(OperationMode.REMOVE)) {
                messageResId = R.string.error_remove_brand_from_observed;
            } else {
                messageResId = R.string.error_add_brand_to_observed;
            }
            ((SnackbarHost) host).showSnackbar(messageResId, -1);
        }
    }

    /**
     * The text colour and heart icon both follow the observed flag: magenta and pink when
     * observed, grey otherwise.
     */
    private void bindObserveState(BrandViewHolder brandHolder, boolean isObserved) {
        Context context = brandHolder.itemView.getContext();
        brandHolder.brandObserveTv.setTextColor(ContextCompat.getColor(context, isObserved ? R.color.main_magenta : R.color.grey_text));
        brandHolder.brandObserveImage.setImageDrawable(ContextCompat.getDrawable(context, isObserved
                ? R.drawable.heart_shadow_pink_icon : R.drawable.heart_shadow_grey_icon));
    }

    @Override
    public void release() {
        super.release();
        // The nested adapter is released as well, since this adapter created it and delegates
        // discount rows to it.
        if (discountsAdapter != null) discountsAdapter.release();
    }

    private void openBrand(Context context, Brand brand) {
        Intent intent = BrandIntents.create(context, brand.getId());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // No items are reported until setBrand() has filled the list.
        return items != null ? items.size() : 0;
    }

    // 1: discount item, 2: brand header
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof Discount) {
            return 1;
        } else if (items.get(position) instanceof Brand) {
            return 2;
        }
        // Any element that is neither a Discount nor a Brand gets -1.
        return -1;
    }

    /**
     * Replaces the whole list without notifying the RecyclerView; callers must refresh the list
     * themselves.
     */
    public void setBrand(Brand brand) {
        items = new ArrayList<>();
        items.add(brand);
        items.addAll(brand.getDiscounts());
        discountsAdapter.setDiscounts(brand.getDiscounts());
    }

    @NonNull
    @Override
    public ItemKey getItemKey() {
        // The key is built from the session id, so it stays the same for every brand shown in that
        // session.
        return new ItemKey(new StableId(sessionId.toString()));
    }

    @NonNull
    @Override
    public List<EventBuilder> getEvents(int index, @NonNull EventFactory eventFactory) {
        // Indexes outside items, or a list that is still unset, give no events.
        if (!ListUtils.isIndexValid(items, index)) {
            return Collections.emptyList();
        }

        final int type = getItemViewType(index);
        switch (type) {
            case 1:
                // A discount row's events come from the nested adapter at the shifted index.
                return discountsAdapter.getEventsForPositions(Collections.singletonList(toDiscountIndex(index)), eventFactory);
            case 2:
                return Collections.singletonList(eventFactory.createEvent((Brand) items.get(index), Brand.class));
        }

        return Collections.emptyList();
    }

    /**
     * Converts a list position to an index in the discount list, because the brand is at position
     * 0. For example, position 3 maps to discount 2.
     */
    public int toDiscountIndex(int position) {
        return position - 1;
    }

    static class BrandViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.brand_root)
        FrameLayout brandRoot;
        @BindView(R.id.brand_aspect_ratio)
        AspectRatioLayout brandAspectRatioLayout;
        @BindView(R.id.brand_details_logo)
        BrandLogoView brandIv;
        @BindView(R.id.brand_offer_number_indicator_tv)
        TextView brandOfferNumberIndicatorTv;
        @BindView(R.id.brand_observe)
        View brandObserve;
        @BindView(R.id.brand_observe_tv)
        TextView brandObserveTv;
        @BindView(R.id.brand_observe_iv)
        ImageView brandObserveImage;

        BrandViewHolder(View itemView) {
            this(itemView, true);
        }

        /**
         * Passing false skips ButterKnife, which leaves every view field null until it is set some
         * other way.
         */
        BrandViewHolder(View itemView, boolean bind) {
            super(itemView);
            if (bind)
                ButterKnife.bind(this, itemView);
        }
    }
}
