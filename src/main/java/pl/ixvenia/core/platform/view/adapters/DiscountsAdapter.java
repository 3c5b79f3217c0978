/*
 * Shows Discount items as tiles in a RecyclerView, building on ItemAdapter for items, an optional
 * header and positions. The constructor chooses a disposable bag: the host activity's bag if the
 * activity is a DisposableOwner, otherwise a new one. It then subscribes to viewed-flyer,
 * added-comment and saved-discount events, whose handlers update the item with the matching id.
 * Binding fills each tile from the item and from flags set through the setters. A click logs
 * analytics and opens a URL, the listener or a details screen. The like button calls GoodieService
 * and updates the tile once the call succeeds.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import o.AnalyticsEvent;
import o.AppUtils;
import o.AspectRatioLayout;
import o.CommentAddedEvent;
import o.DateUtils;
import o.DiscountAnalytics;
import o.DiscountSavedEvent;
import o.DisposableBag;
import o.DisposableOwner;
import o.EventBuilder;
import common.EventBus;
import o.EventTracker;
import o.FlyerAnalytics;
import o.FlyerViewedEvent;
import o.HeaderText;
import o.IoScheduler;
import o.ImageOptions;
import o.ItemAdapter;
import app.DiscountEvents;
import app.LikeButtonView;
import o.LikeDisposable;
import o.ListHeader;
import o.MainScheduler;
import o.OfferDetailsActivity;
import o.FlyerSliderActivity;
import o.SliderMode;
import o.ServiceLocator;
import o.UiUtils;

import pl.ixvenia.datasource.model.core.transport.discount.DiscountLikeInput;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.DiscountListType;
import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.datasource.model.response.SpecialEventType;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;

public class DiscountsAdapter extends ItemAdapter<Discount> {

    /**
     * View type for every non-aggregated item. getItemType returns -1 for any other item, and
     * onCreateItemViewHolder returns null for any other type.
     */
    public static final int ITEM_TYPE_DISCOUNT = 1;
    /**
     * Both services are looked up when the adapter is constructed. Field initializers run before
     * the constructor body, which subscribes to eventBus.
     */
    private GoodieService goodieService = ServiceLocator.lookup(GoodieService.class).getValue();
    private EventBus eventBus = ServiceLocator.lookup(EventBus.class).getValue();
    private ItemClickListener itemClickListener;
    private DiscountsAdapter.DiscountEvents discountEvents;
    private Drawable savedDrawable;
    private int lastPosition = -1;
    private boolean showSaved;
    private String label = "";
    private boolean tintBackground = false;
    /**
     * rangeEnabled, rangeStart and rangeEnd are set together, and only by setHighlightRange.
     * Nothing in this class turns rangeEnabled off again.
     */
    private boolean rangeEnabled = false;
    private boolean tutorialVisible = false;
    private int rangeStart = 0;
    private int rangeEnd = Integer.MAX_VALUE;
    /**
     * disposables holds every subscription this adapter makes. hostDisposables is non-null only
     * when that bag belongs to the host activity, and onDetachedFromRecyclerView relies on this.
     */
    private DisposableBag disposables;
    private DisposableBag hostDisposables;
    /**
     * The reference is weak so the adapter does not keep the activity's views alive. showError
     * reads it to anchor the snackbar.
     */
    private WeakReference<View> rootView;
    private DiscountListType listType = DiscountListType.Undefined;
    private SpecialEventType specialEventType = SpecialEventType.Undefined;
    private boolean useTopMargin = false;
    private Orientation orientation = Orientation.VERTICAL;
    private boolean aspectRatioEnabledFlag = false;
    private ColorMatrix grayscaleMatrix;
    private String source;
    private String listTag;
    private boolean showAggregated;
    private boolean hideCategories;
    private boolean showDistance;
    private WeakReference<Activity> activityRef;
    private String eventSource;

    public DiscountsAdapter(Activity activity, String source) {
        super(Discount.class);
        // disposables must be assigned before setShowSaved and subscribeEvents below, because both
        // add subscriptions to it.
        if (activity instanceof DisposableOwner) {
            hostDisposables = ((DisposableOwner) activity).getDisposables();
            this.disposables = hostDisposables;
        }
        else {
            disposables = new DisposableBag();
        }
        // The first child of the activity's content frame, kept as the parent for error snackbars.
        rootView = new WeakReference<>(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        this.source = source;
        // Saved state is always switched on at construction, so one DiscountSavedEvent
        // subscription exists from the start.
        setShowSaved(activity, true);
        subscribeEvents();
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * The matrix is built once and reused by every filter. Saturation 0 removes colour. Entry 18
     * is the alpha row's own factor in the 4x5 layout, so setting it to 0.75 makes filtered rows
     * draw at three quarters of their opacity.
     */
    private ColorMatrix getGrayscaleMatrix() {
        if (grayscaleMatrix == null) {
            grayscaleMatrix = new ColorMatrix();
            grayscaleMatrix.setSaturation(0.f);
            // scale the alpha channel
            final float m = 0.75f;
            grayscaleMatrix.getArray()[18] = m;
        }
        return grayscaleMatrix;
    }

    public void setListTag(final String listTag) {
        this.listTag = listTag;
    }

    /** The caption shows the discount's distance (in km) when it has one. */
    public void setShowDistance(final boolean showDistance) {
        this.showDistance = showDistance;
    }

    public void setHideCategories(final boolean hideCategories) {
        this.hideCategories = hideCategories;
    }

    public void setAspectRatioEnabled(final boolean aspectRatioEnabled) {
        this.aspectRatioEnabledFlag = aspectRatioEnabled;
    }

    /** Tiles of a carousel nested in another list: compact, as setCompact. */
    public void setNested(final boolean nested) {
        this.aspectRatioEnabledFlag = nested;
    }

    public void setShowAggregated(final boolean showAggregated) {
        this.showAggregated = showAggregated;
    }

    /**
     * Both subscriptions are made only here. Events are observed on the io scheduler and handled
     * on the main one, because the handlers change items and notify the adapter.
     */
    private void subscribeEvents() {
        disposables.add(eventBus.observe(FlyerViewedEvent.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .subscribe(this::onFlyerViewed));

        disposables.add(eventBus.observe(CommentAddedEvent.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .subscribe(this::onCommentAdded));
    }

    /**
     * Finds the first item whose id matches the event's discount id, ignoring case. It clears that
     * item's new-flyer flag and redraws only its row. With a header shown, the row is one past the
     * item index, so item 2 is row 3.
     */
    private void onFlyerViewed(Object obj) throws Exception {
        if (getItems() != null) {
            FlyerViewedEvent event = (FlyerViewedEvent) obj;
            for (int i = 0; i < getItemsCount(); i++) {
                Discount discount = getDiscountAt(i);
                if (discount.getId().equalsIgnoreCase(event.getDiscountId())) {
                    discount.setNewFlyer(false);
                    notifyItemChanged(hasHeader() ? i + 1 : i);
                    break;
                }
            }
        }
    }

    /**
     * Marks the matching item as commented but does not notify the adapter, so the change appears
     * only the next time that row is bound.
     */
    private void onCommentAdded(Object obj) throws Exception {
        if (getItems() != null) {
            CommentAddedEvent event = (CommentAddedEvent) obj;
            for (int i = 0; i < getItemsCount(); i++) {
                Discount discount = getDiscountAt(i);
                if (discount.getId().equalsIgnoreCase(event.getDiscountId())) {
                    discount.setCommented(true);
                    break;
                }
            }
        }
    }

    /**
     * With show true, this builds a separate mutable copy of the saved icon, so the light-blue
     * multiply filter stays on this copy only. It also subscribes to DiscountSavedEvent. Every
     * call with true adds one more such subscription. With false, only the flag changes and
     * nothing is unsubscribed.
     */
    public void setShowSaved(Context context, boolean show) {
        if (show) {
            savedDrawable = ContextCompat.getDrawable(context, R.drawable.drawer_saved).getConstantState().newDrawable().mutate();
            savedDrawable.setBounds(0, 0, savedDrawable.getIntrinsicWidth(), savedDrawable.getIntrinsicHeight());
            savedDrawable.setColorFilter(ContextCompat.getColor(context, R.color.light_blue), PorterDuff.Mode.MULTIPLY);

            disposables.add(eventBus.observe(DiscountSavedEvent.class)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.main())
                    .subscribe(this::onDiscountSaved));
        }
        this.showSaved = show;
    }

    /**
     * Copies the saved state and like count from the event into the matching item. It then rebinds
     * all rows, so any visible like button shows the change.
     */
    private void onDiscountSaved(Object obj) throws Exception {
        if (getItems() != null) {
            DiscountSavedEvent event = (DiscountSavedEvent) obj;
            for (int i = 0; i < getItemsCount(); i++) {
                Discount discount = getDiscountAt(i);
                if (discount.getId().equalsIgnoreCase(event.getDiscountId())) {
                    discount.setSaved(event.isSaved());
                    discount.setLikeCount(event.getLikesCount());
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Turns on grayscale for rows from rangeStart to rangeEnd. For example, (3, 5) grays rows 3, 4
     * and 5. The change takes effect as each row is next bound.
     */
    public void setHighlightRange(int rangeStart, int rangeEnd) {
        this.rangeEnabled = true;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    /**
     * When non-empty, every tile click also tracks a SELECT_CONTENT event under this name, on top
     * of the flyer or discount click log.
     */
    public void setEventSource(String eventSource) {
        this.eventSource = eventSource;
    }

    /** The analytics event sent when a tile opens its details: the event source under its callers' name. */
    public void setDetailsEventName(String eventName) {
        setEventSource(eventName);
    }

    /** The range of rows drawn in grayscale (e.g. the archived section), both ends inclusive. */
    public void setSectionBounds(int start, int end) {
        setHighlightRange(start, end);
    }

    /** Shows the saved state on the tiles when the sections (saved, viewed, archived) are shown. */
    public void setSectionsVisible(Context context, boolean visible) {
        setShowSaved(context, visible);
    }

    public void setDiscountEvents(DiscountsAdapter.DiscountEvents discountEvents) {
        this.discountEvents = discountEvents;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_DISCOUNT:
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount, parent, false);
                return new DiscountsAdapter.ViewHolder(itemView);
            default:
                return null;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Most branches below set both states, shown and hidden, because holders are recycled. A
        // view left visible by an earlier item would otherwise stay visible.
        final Discount discount = getDiscountAt(position);
        Context context = holder.itemView.getContext();
        // Only the first row gets the medium top margin. Other rows are reset to 0, since a
        // recycled view may once have been row 0.
        if (useTopMargin) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if (position == 0) {
                params.topMargin = (int) context.getResources().getDimension(R.dimen.medium_margin);
            }
            else {
                params.topMargin = 0;
            }
            holder.itemView.setLayoutParams(params);
        }
        // The listener captures this discount and the bind-time position. The click handler uses
        // the captured discount for analytics but re-reads the item at that position to decide
        // where to go.
        holder.itemView.setOnClickListener(v -> onDiscountClicked(discount, position, context, v));

        final ViewHolder viewHolder = (ViewHolder) holder;

        // INVISIBLE keeps the hand's space in the layout, unlike GONE.
        if (tutorialVisible) {
            viewHolder.tutorialHand.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.tutorialHand.setVisibility(View.INVISIBLE);
        }

        // The marker shows only for flyers still flagged as new. onFlyerViewed clears the flag and
        // redraws the row.
        if (discount.getDiscountType() != null && DiscountType.Flyer.equals(discount.getDiscountType()) && discount.isNewFlyer()) {
            viewHolder.newFlyerMarker.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.newFlyerMarker.setVisibility(View.GONE);
        }

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.discountRoot.getLayoutParams();

        //Hack for adding margins to item depending on orientation, orientation is set to vertical by default
        if (orientation == Orientation.HORIZONTAL) {
            if (position == 0) {
                layoutParams.leftMargin = 0;
            }
            else {
                layoutParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.list_item_horizontal_margin);
            }
            if (position == getTotalCount() - 1) {
                layoutParams.rightMargin = 0;
            }
            else {
                layoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.list_item_horizontal_margin);
            }
        }

        // Compact tiles take 95.5% of the screen width, and the list's aspect ratio is scaled by
        // the same factor. For example, a 1080 px screen gives (int) 1031.4 = 1031 px, and a
        // resource ratio of 1.5 becomes 1.4325.
        if (aspectRatioEnabledFlag) {
            float aspectRatio;
            TypedValue typedValue = new TypedValue();
            context.getResources().getValue(R.dimen.list_item_general_aspect_ratio, typedValue, true);

            aspectRatio = typedValue.getFloat();
            final float scale = 0.955f;
            layoutParams.width = (int) (UiUtils.getScreenWidth(context) * scale);
            viewHolder.aspectRatioLayout.setAspectRatio(aspectRatio * scale);
        }

        // The filter is created only while tinting or a range is active, and it wraps the cached
        // grayscale matrix.
        if (tintBackground || rangeEnabled) {
            final ColorMatrixColorFilter filter = new ColorMatrixColorFilter(getGrayscaleMatrix());
            if (tintBackground) {
                viewHolder.itemView.getBackground().setColorFilter(filter);
            }
            else {
                // Without background tint, any filter left on the logo image is cleared.
                viewHolder.discountIv.clearColorFilter();
            }
            // Rows in the range get a hardware layer painted through the grayscale filter, which
            // grays and fades the whole tile. Rows outside it get LAYER_TYPE_NONE, which removes a
            // layer a recycled view may still carry.
            if (rangeEnabled && position >= rangeStart && position <= rangeEnd) {
                final Paint p = new Paint();
                p.setColorFilter(filter);
                viewHolder.itemView.setLayerType(View.LAYER_TYPE_HARDWARE, p);
            }
            else {
                viewHolder.itemView.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }

        // The cashback value is shown only when the item has a non-empty one.
        if (TextUtils.isEmpty(discount.getMaxCashback())) {
            viewHolder.cashbackValueTv.setVisibility(View.GONE);
        }
        else {
            viewHolder.cashbackValueTv.setVisibility(View.VISIBLE);
            viewHolder.cashbackValueTv.setText(discount.getMaxCashback());
        }

        // Types without their own case, and a null type, keep the generic discount label and
        // colour.
        if (!hideCategories) {
            @StringRes int discountTypeName = R.string.discount_list_item_discount_indicator;
            @ColorRes int categoryColor = R.color.category_discount;
            if (discount.getDiscountType() != null) {
                switch (discount.getDiscountType()) {
                    case Sale:
                        discountTypeName = R.string.discount_list_item_sale_indicator;
                        categoryColor = R.color.category_sale;
                        break;
                    case New:
                        discountTypeName = R.string.discount_list_item_new_indicator;
                        categoryColor = R.color.category_new;
                        break;
                    case Event:
                        discountTypeName = R.string.discount_list_item_event_indicator;
                        categoryColor = R.color.category_event;
                        break;
                    case Flyer:
                        discountTypeName = R.string.discount_list_item_flyer_indicator;
                        categoryColor = R.color.category_flyer;
                        break;
                    default:
                        break;
                }
            }
            viewHolder.discountCategory.setVisibility(View.VISIBLE);
            viewHolder.discountCategory.setText(context.getString(discountTypeName));
            viewHolder.discountCategory.setBackgroundColor(ContextCompat.getColor(context, categoryColor));
        }
        else {
            // Hiding categories removes both the marker and the frame that holds it.
            viewHolder.discountTypeMarkerHolder.setVisibility(View.GONE);
            viewHolder.discountCategory.setVisibility(View.GONE);
        }

        viewHolder.discountTitleTv.setText(discount.getTitle());

        // The logo and the background image load the same way, each subject to the check in
        // loadImage.
        loadImage(viewHolder.discountIv, discount.getBrandLogo(), discount);
        loadImage(viewHolder.discountBackgroundIv, discount.getImage(), discount);

        // A flyer with both dates shows a validity period instead of its caption. Each date is
        // parsed with the same pattern, formatted as dd.MM through DateUtils.formatLocal, and
        // placed in the two slots of flyer_tile_validity_period.
        if (DiscountType.Flyer.equals(discount.getDiscountType()) && !TextUtils.isEmpty((discount.getDateFrom())) && !TextUtils.isEmpty((discount.getDateTo()))) {
            viewHolder.discountCaptionTv.setVisibility(View.GONE);
            viewHolder.flyerDateTv.setVisibility(View.VISIBLE);

            long startDate = DateUtils.parseMillis(discount.getDateFrom(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            long endDate = DateUtils.parseMillis(discount.getDateTo(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

            viewHolder.flyerDateTv.setText(String.format(context.getString(R.string.flyer_tile_validity_period), DateUtils.formatLocal(new Date(startDate), "dd.MM"),
                    DateUtils.formatLocal(new Date(endDate), "dd.MM")));
        }
        else {
            viewHolder.flyerDateTv.setVisibility(View.GONE);
            // Otherwise the caption shows when it is non-empty. When distance is enabled and above
            // zero, the distance text then overwrites it. For example, a distance of 1500 becomes
            // "1.5" in the default locale's format inside discount_distance.
            if (discount.getCaption() != null && !discount.getCaption().isEmpty()) {
                viewHolder.discountCaptionTv.setVisibility(View.VISIBLE);
                viewHolder.discountCaptionTv.setText(discount.getCaption());
            }
            else {
                viewHolder.discountCaptionTv.setVisibility(View.GONE);
            }
            if (showDistance && discount.getDistance() > 0) {
                viewHolder.discountCaptionTv.setVisibility(View.VISIBLE);
                viewHolder.discountCaptionTv.setText(context.getString(R.string.discount_distance,
                        String.format(java.util.Locale.getDefault(), "%.1f", discount.getDistance() / 1000)));
            }
        }

        // Flyers have no like button. For other types, the button starts from isSaved and the like
        // count. Its click handler is rebound on every bind so that it refers to this item.
        if (discount.getDiscountType() == DiscountType.Flyer) {
            viewHolder.likeButtonView.setVisibility(View.GONE);
        }
        else {
            viewHolder.likeButtonView.setVisibility(View.VISIBLE);
            viewHolder.likeButtonView.setLikeCount(discount.getLikesCount());
            viewHolder.likeButtonView.setLiked(discount.isSaved());
            bindLikeButton(context, viewHolder, discount, discount.isSaved());
        }

        // The loyalty icon needs both a program id and an icon. It loads without the canLoadImages
        // check that loadImage applies.
        if (discount.getLoyaltyProgramId() != null && discount.getLoyaltyProgramIcon() != null) {
            viewHolder.loyaltyIcon.setVisibility(View.VISIBLE);
            Glide.with(viewHolder.loyaltyIcon.getContext())
                    .load(discount.getLoyaltyProgramIcon())
                    .apply(new ImageOptions().createOptions())
                    .into(viewHolder.loyaltyIcon);
        }
        else {
            viewHolder.loyaltyIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the click first. Flyers go through FlyerAnalytics with the new flag as a string, and
     * others go through DiscountAnalytics with listTag. It then picks one destination: the item's
     * URL when canOpenUrl holds, else the click listener if one is set, else openDiscount.
     */
    private void onDiscountClicked(Discount discount, int position, Context context, View v) {
        if (discount.getDiscountType() == DiscountType.Flyer) {
            FlyerAnalytics.trackFlyerClick(discount.getId(), source, String.valueOf(discount.isNewFlyer()));
        }
        else {
            DiscountAnalytics.logDiscountClick(discount.getId(), source, listTag);
        }
        if (!TextUtils.isEmpty(eventSource)) {
            EventTracker.track(new EventBuilder(eventSource).build(AnalyticsEvent.Type.SELECT_CONTENT));
        }
        Discount discountAt = getDiscountAt(position);
        if (canOpenUrl(discountAt)) {
            openUrl(context, hasMaxCashback(discountAt), discountAt.getUrl());
        }
        else {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position, discountAt);
            }
            else {
                openDiscount(context, discountAt);
            }
        }
    }

    /**
     * The saved state passed here is the one at bind time and feeds only the analytics log. The
     * request reads item.isSaved() at the moment of the click.
     */
    private void bindLikeButton(Context context, ViewHolder holder, Discount item, boolean discountSaved) {
        holder.likeButtonView.setOnLikeClick(() -> {
            toggleLike(item, discountSaved, holder, context);
            return null;
        });
    }

    /**
     * Sends the opposite of the item's current saved state. The subscription goes into
     * disposables, so it ends when the bag is disposed. Nothing changes on screen until the
     * request succeeds.
     */
    private LikeDisposable toggleLike(Discount item, boolean discountSaved, ViewHolder holder, Context context) {
        app.DiscountEvents.logLikeChange(item.getId(), !discountSaved, "null");
        disposables.add(goodieService.setDiscountLiked(new DiscountLikeInput(item.getId(), !item.isSaved()))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .subscribe(() -> applyLikeResult(holder, item, context), e -> onLikeError(context, e)));
        return null;
    }

    /**
     * All three updates read item.isSaved() before item.setLiked is called, so they all start from
     * the state the request flipped. For example, with saved false and 4 likes, the button shows
     * liked with 5, and setLiked gets true and 5.
     */
    private void applyLikeResult(ViewHolder holder, Discount item, Context context) throws Exception {
        holder.likeButtonView.setLiked(!item.isSaved());
        holder.likeButtonView.setLikeCount(calculateLikes(item, !item.isSaved()));
        item.setLiked(context, eventBus, !item.isSaved(), calculateLikes(item, !item.isSaved()));
    }

    private void onLikeError(Context context, Throwable e) throws Exception {
        showError(context, R.string.error_save_discount);
    }

    /**
     * Adds one like when savedFlag is true and removes one otherwise, so 4 becomes 5 or 3.
     */
    private int calculateLikes(Discount item, boolean savedFlag) {
        int count = item.getLikesCount();
        return count + (savedFlag ? 1 : -1);
    }

    /**
     * When AppUtils.canLoadImages returns false, no request is made and the view keeps whatever it
     * showed before.
     */
    private void loadImage(AppCompatImageView imageView, String imageUrl, Discount discount) {
        if (AppUtils.canLoadImages(imageView.getContext())) {
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .apply(new ImageOptions().createOptions())
                    .into(imageView);
        }
    }

    /**
     * The snackbar is placed on the root view held weakly since construction, with the message
     * resolved from the string resource.
     */
    private void showError(Context context, @StringRes int message) {
        if (rootView != null) {
            UiUtils.showSnackbar(context, rootView.get(), context.getString(message), -1);
        }
    }

    /**
     * Flyers open by id in the flyer slider (ONE_FLYER). Every other type opens the offer details
     * screen along with its type and source.
     */
    private void openDiscount(Context context, Discount item) {
        if (DiscountType.Flyer.equals(item.getDiscountType())) {
            context.startActivity(FlyerSliderActivity.newIntent(context, SliderMode.ONE_FLYER, item.getId()));
        }
        else {
            context.startActivity(OfferDetailsActivity.Companion.createIntent(context, item.getId(), item.getDiscountType(), source.toString()));
        }

    }

    @Override
    public void onDetachedFromRecyclerView() {
        super.onDetachedFromRecyclerView();
        if (disposables != null && hostDisposables == null) {
            disposables.dispose();
        }
    }

    @Override
    public int getItemType(int position) {
        return !isAggregatedAt(position) ? ITEM_TYPE_DISCOUNT : -1;
    }

    private Discount getDiscountAt(int position) {
        return getItem(position);
    }

    public void setUseTopMargin(final boolean useMargim) {
        this.useTopMargin = useMargim;
    }

    /** Compact tiles: 95.5% of the screen's width at the list's aspect ratio (see onBindItemViewHolder). */
    public void setCompact(final boolean compact) {
        this.aspectRatioEnabledFlag = compact;
    }

    /** A blank header of the medium margin's height above the first row, or none. */
    public void setHasHeader(Context context, boolean hasHeader) {
        View header = null;
        if (hasHeader) {
            header = new View(context);
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelSize(R.dimen.medium_margin)));
        }
        setHeaderView(header);
    }

    private boolean isAggregatedAt(final int position) {
        return getDiscountAt(position).getDiscountType() == DiscountType.Aggregated;
    }

    /**
     * Removes aggregated entries from the given list in place and then replaces the adapter's
     * items with it, so the caller's list changes too.
     */
    public void submitItems(final List<Discount> discounts) {
        removeByType(discounts, DiscountType.Aggregated);
        replaceItems(discounts);
    }

    /** Shows these discounts (a copy, so the caller's list is left as it is). */
    public void setDiscounts(final List<Discount> discounts) {
        submitItems(new java.util.ArrayList<>(discounts));
    }

    /**
     * Iterator.remove deletes entries during the loop without a ConcurrentModificationException. A
     * discount with a null type is kept, because equals(null) is false.
     */
    private void removeByType(List<Discount> discounts, DiscountType discountType) {
        final Iterator<Discount> iterator = discounts.iterator();
        while (iterator.hasNext()) {
            final Discount discount = iterator.next();
            if (discountType.equals(discount.getDiscountType())) {
                iterator.remove();
            }
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private boolean hasMaxCashback(Discount item) {
        return !TextUtils.isEmpty(item.getMaxCashback());
    }

    /**
     * An item opens its URL directly only when it is flagged instant and the URL is non-empty.
     */
    private boolean canOpenUrl(Discount item) {
        return item.isUrlInstant() && !TextUtils.isEmpty(item.getUrl());
    }

    /**
     * Cashback offers open in a custom tab, which needs context to be an Activity because of the
     * cast. Other items open through AppUtils.openLink.
     */
    private void openUrl(Context context, boolean hasMaxCashback, String url) {
        Uri uri = Uri.parse(url);
        if (hasMaxCashback) {
            AppUtils.openCustomTab((Activity) context, uri, null);
        }
        else {
            AppUtils.openLink(context, uri);
        }
    }

    public void setTutorialVisible(final boolean tutorialVisible) {
        this.tutorialVisible = tutorialVisible;
    }

    @Nullable
    @Override
    public ListHeader getHeader() {
        // The header text is the source string given at construction.
        return new ListHeader(new HeaderText(source.toString()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.discount_root)
        FrameLayout discountRoot;

        @BindView(R.id.discount_aspect_ratio)
        AspectRatioLayout aspectRatioLayout;

        @BindView(R.id.discount_iv)
        AppCompatImageView discountIv;

        @BindView(R.id.discount_type_marker)
        TextView discountCategory;

        @BindView(R.id.discount_type_marker_holder)
        FrameLayout discountTypeMarkerHolder;

        @BindView(R.id.discount_title_tv)
        TextView discountTitleTv;

        @BindView(R.id.discount_background_iv)
        AppCompatImageView discountBackgroundIv;

        @BindView(R.id.discount_caption_tv)
        TextView discountCaptionTv;

        @BindView(R.id.discount_save_tv)
        ImageView saveDiscount;

        @BindView(R.id.loyalty_program_iv)
        ImageView loyaltyIcon;

        @BindView(R.id.new_flyer_tv)
        TextView newFlyerMarker;

        @BindView(R.id.tutorial_hand)
        ImageView tutorialHand;

        @BindView(R.id.flyer_date_tv)
        TextView flyerDateTv;
        @BindView(R.id.cashback_value_tv)
        TextView cashbackValueTv;

        @BindView(R.id.like_btn)
        LikeButtonView likeButtonView;

        public ViewHolder(final View itemView) {
            this(itemView, true);
        }

        /**
         * With bindViews false, the fields stay null.
         */
        public ViewHolder(final View itemView, boolean bindViews) {
            super(itemView);

            if (bindViews) { ButterKnife.bind(this, itemView); }
        }
    }

    public interface DiscountEvents {

    }

    /**
     * Implement this interface in order to handle item click events.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, Discount item);
    }

    /**
     * Only HORIZONTAL changes tile margins when binding. NONE and VERTICAL leave the margins as
     * the layout set them.
     */
    public enum Orientation {
        NONE,
        HORIZONTAL,
        VERTICAL
    }
}
