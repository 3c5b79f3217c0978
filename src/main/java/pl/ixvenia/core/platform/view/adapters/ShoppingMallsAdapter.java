/*
 * Lists shopping malls in a RecyclerView, either as one plain list or as two groups (observed
 * malls and the rest), each group after a HeaderItem row. The setters store the mall lists and
 * call rebuildItems, which flattens headers and malls into items; every count, bind and event
 * lookup indexes that list. Tapping a row's pin flips its observed flag at once and posts it
 * through GoodieService. On success an ObserveEvent is published on the EventBus, and the
 * subscription made in the constructor either updates the mall in place or moves it between
 * groups. All subscriptions are disposed when the adapter is detached.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.app.Activity;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import common.Analytics;
import common.DisposableHolder;
import common.ErrorLogger;
import common.EventAdapter;
import common.EventBuilder;
import common.EventBuilderFactory;
import common.EventBus;
import common.ImageOptions;
import common.ImageTarget;
import common.IntentFactory;
import common.ItemList;
import common.ListUtils;
import common.MallImageView;
import common.MapNavigator;
import common.ObserveEvent;
import common.SchedulersIo;
import common.SchedulersMain;
import common.ScreenDataSource;
import common.ServiceRegistry;

import pl.ixvenia.datasource.model.request.ShoppingMallObserveInput;
import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent;
import pl.ixvenia.datasource.model.response.ItemLovedStateListener;
import pl.ixvenia.datasource.model.response.ShoppingMall;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;

/**
 * Shows favorite shopping malls and the other malls, each group under its own header.
 */

public class ShoppingMallsAdapter extends EventAdapter {

    /**
     * View type ids returned by getItemViewType and switched on when creating holders, binding
     * rows and building events.
     */
    private static final int VIEW_TYPE_HEADER = 11;
    private static final int VIEW_TYPE_MALL = 12;

    private GoodieService goodieService;
    private EventBus eventBus;
    private DisposableHolder disposables;
    /**
     * Told the outcome of every pin toggle, including whether the request failed.
     */
    private final ItemLovedStateListener itemLovedListener;

    // split favorites and other malls
    private HeaderItem favoritesHeader;
    private HeaderItem otherHeader;
    private List<ShoppingMall> favoriteMalls;
    private List<ShoppingMall> otherMalls;
    /**
     * Flat display order: optional favorites header, favorite malls, optional other header, other
     * malls. Only rebuildItems and clearItems change its contents.
     */
    private List<Object> items;

    /**
     * Passed on to the mall details intent when a row is tapped.
     */
    private boolean fromFavorites;
    private String screenName;

    public ShoppingMallsAdapter(Activity activity, String screenName, ItemLovedStateListener itemLovedListener) {
        this.goodieService = ServiceRegistry.lookup(GoodieService.class).getValue();
        this.eventBus = ServiceRegistry.lookup(EventBus.class).getValue();
        this.disposables = new DisposableHolder();
        this.items = new ArrayList<>();
        this.screenName = screenName;
        this.itemLovedListener = itemLovedListener;
        // Listens for observe changes from anywhere on the bus, including this adapter's own
        // successful toggles. Results are delivered on the main thread because the handler mutates
        // items and notifies the view. The subscription lasts until onDetachedFromRecyclerView.
        this.disposables.add(eventBus.observe(ObserveEvent.class)
                .subscribeOn(SchedulersIo.get())
                .observeOn(SchedulersMain.get())
                .subscribe(this::onMallObserveEvent));
    }

    private void onMallObserveEvent(Object obj) throws Exception {
        if (items == null) {
            return;
        }
        final ObserveEvent observeEvent = (ObserveEvent) obj;
        final String mallId = observeEvent.getId();
        // Without both groups (plain-list mode), the mall stays where it is and only its flag and
        // row are refreshed. Adapter positions are shifted by one when hasHeader() is true, e.g.
        // items index 2 becomes position 3.
        if (favoriteMalls == null || otherMalls == null) {
            int index = indexOfMall(items, mallId);
            if (index != -1) {
                ShoppingMall observedMall = (ShoppingMall) items.get(index);
                observedMall.setObserved(observeEvent.isObserved());
                notifyItemChanged(hasHeader() ? index + 1 : index);
            }
            return;
        }
        // Grouped mode: a newly observed mall is appended to the end of the favorites, and an
        // unobserved one goes back to the top of the other malls. If the mall is not in the source
        // list, moveMall does nothing, so a repeated event moves nothing.
        if (observeEvent.isObserved()) {
            moveMall(otherMalls, favoriteMalls, false, mallId);
        } else {
            moveMall(favoriteMalls, otherMalls, true, mallId);
        }
        updateHeaders();
    }

    private void updateHeaders() {
        // Headers are hidden rather than removed, so item positions stay fixed. The favorites
        // header sits at position 0 or 1. With 3 favorites, the other header is items[4] (3 + 1),
        // or adapter position 5 when hasHeader() shifts by one.
        favoritesHeader.setVisible(!favoriteMalls.isEmpty());
        notifyItemChanged(hasHeader() ? 1 : 0);

        // The other header shows only when both groups have malls, so a screen with no favorites
        // shows the other malls without a title.
        otherHeader.setVisible(!otherMalls.isEmpty() && !favoriteMalls.isEmpty());
        notifyItemChanged(hasHeader() ? favoriteMalls.size() + 2 : favoriteMalls.size() + 1);
    }

    /**
     * Moves a mall from one list to another
     */
    private void moveMall(List<ShoppingMall> fromMalls, List<ShoppingMall> toMalls, boolean onTheTop, String mallId) {
        final int fromIndex = indexOfMall(fromMalls, mallId);

        if (fromIndex != -1) {
            final ShoppingMall observedMall = fromMalls.get(fromIndex);
            // The old position is read before the lists change and the new one after rebuildItems,
            // so a single notifyItemMoved describes the move.
            final int oldPosition = indexOfMall(items, mallId);
            fromMalls.remove(observedMall);
            if (onTheTop) {
                toMalls.add(0, observedMall);
            } else {
                toMalls.add(observedMall);
            }
            rebuildItems();

            int newPosition = indexOfMall(items, mallId);
            notifyItemMoved(hasHeader() ? oldPosition + 1 : oldPosition, hasHeader() ? newPosition + 1 : newPosition);
        }
    }

    private int indexOfMall(List list, String mallId) {
        if (list != null) {
            // Matching relies on ShoppingMall equality with a mall built from the id alone. The
            // result is -1 when the mall is absent or the list is null.
            return list.indexOf(new ShoppingMall(mallId));
        }
        return -1;
    }

    public void setFavoriteMalls(List<ShoppingMall> favoriteMalls) {
        if (favoriteMalls == null) {
            return;
        }
        // The caller's list is kept, not copied, so later moves between groups change it too. No
        // change notification is sent from here.
        this.favoriteMalls = favoriteMalls;
        rebuildItems();
    }

    /**
     * One plain list of malls, with no group headers (e.g. search results): it is kept as the
     * first group, so observe events update each mall in place. A null list is ignored.
     */
    public void setShoppingMalls(List<ShoppingMall> malls) {
        setFavoriteMalls(malls);
    }

    /** The favourites screen's malls: one plain list, as setShoppingMalls. */
    public void setMalls(List<ShoppingMall> malls) {
        setShoppingMalls(malls);
    }

    public void setFavoritesWithHeader(CharSequence favoritesTitle, List<ShoppingMall> favoriteMalls) {
        if (favoriteMalls == null) {
            return;
        }
        // The header starts visible only if the favorites list has malls.
        this.favoritesHeader = new HeaderItem(!favoriteMalls.isEmpty(), favoritesTitle);
        this.favoriteMalls = favoriteMalls;
        rebuildItems();
    }

    public void setOtherMalls(String otherTitle, List<ShoppingMall> malls) {
        if (malls == null) {
            return;
        }

        this.otherHeader = new HeaderItem(!malls.isEmpty(), otherTitle);
        this.otherMalls = malls;
        // setFavoritesWithHeader has to be called before this, because updateHeaders dereferences
        // the favorites header and list.
        updateHeaders();
        rebuildItems();
    }

    private void rebuildItems() {
        items.clear();
        if (favoritesHeader != null) {
            items.add(favoritesHeader);
        }
        if (favoriteMalls != null) {
            items.addAll(favoriteMalls);
        }
        if (otherHeader != null) {
            items.add(otherHeader);
        }
        if (otherMalls != null) {
            items.addAll(otherMalls);
        }
    }

    public void setFromFavorites(boolean fromFavorites) {
        this.fromFavorites = fromFavorites;
    }

    public void clearItems() {
        // Only the flat list is emptied. The stored groups and headers stay, so the next
        // rebuildItems, from a setter or an observe move, brings them back.
        items.clear();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof HeaderItem) {
            return VIEW_TYPE_HEADER;
        } else if (items.get(position) instanceof ShoppingMall) {
            return VIEW_TYPE_MALL;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new MallTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_shopping_mall_header, parent, false));
            case VIEW_TYPE_MALL:
                return new MallViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_HEADER: {
                MallTitleHolder mallTitleHolder = (MallTitleHolder) holder;
                final HeaderItem headerItem = (HeaderItem) items.get(position);
                // A hidden header still occupies its slot but collapses to zero height and
                // margins, which keeps the positions used by updateHeaders valid.
                if (headerItem.isVisible()) {
                    ((ViewGroup.MarginLayoutParams) mallTitleHolder.itemView.getLayoutParams()).bottomMargin = mallTitleHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.medium_margin);
                    ((ViewGroup.MarginLayoutParams) mallTitleHolder.itemView.getLayoutParams()).topMargin = mallTitleHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.medium_margin);
                    mallTitleHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    ((ViewGroup.MarginLayoutParams) mallTitleHolder.itemView.getLayoutParams()).bottomMargin = 0;
                    ((ViewGroup.MarginLayoutParams) mallTitleHolder.itemView.getLayoutParams()).topMargin = 0;
                    mallTitleHolder.itemView.getLayoutParams().height = 0;
                }
                // The link movement method lets links inside a styled title respond to taps.
                mallTitleHolder.mallTitle.setMovementMethod(LinkMovementMethod.getInstance());
                mallTitleHolder.mallTitle.setText(headerItem.getTitle());
                break;
            }
            case VIEW_TYPE_MALL: {
                MallViewHolder mallViewHolder = (MallViewHolder) holder;
                final ShoppingMall shoppingMall = (ShoppingMall) items.get(position);
                // Recorded so repaintPin can tell whether this holder still shows the mall.
                mallViewHolder.shoppingMall = shoppingMall;
                mallViewHolder.mallNameTv.setText(shoppingMall.getName());
                updatePinIcon(shoppingMall.isObserved(), mallViewHolder.mallPinTv);
                // Listeners are set on every bind, so the lambdas capture the mall bound now
                // rather than one from an earlier use of a recycled holder.
                mallViewHolder.mallPinTv.setOnClickListener(v -> toggleObserve(shoppingMall, mallViewHolder, v));
                Glide.with(mallViewHolder.itemView.getContext()).load(shoppingMall.getLogo())
                        .apply(new ImageOptions().defaults()).into(new ImageTarget(mallViewHolder.mallLogoIv));
                Glide.with(mallViewHolder.itemView.getContext()).load(shoppingMall.getPicture())
                        .apply(new ImageOptions().defaults()).into(new ImageTarget(mallViewHolder.mallBackgroundIv));
                // A distance of -1 means unknown and shows the alternative text. Otherwise metres
                // are shown as kilometres with one decimal, e.g. 1500 gives "1.5" inserted into
                // the format string.
                if (shoppingMall.getDistanceInMeters() != -1) {
                    mallViewHolder.mallDistanceTv.setText(String.format(Locale.getDefault(), mallViewHolder.itemView.getContext().getString(R.string.mall_distance_directions), String.format(Locale.getDefault(), "%.1f", shoppingMall.getDistanceInMeters() / 1000.0)));
                } else {
                    mallViewHolder.mallDistanceTv.setText(mallViewHolder.itemView.getContext().getString(R.string.mall_distance_directions2));
                }
                final MapNavigator mapNavigator = new MapNavigator(mallViewHolder.itemView.getContext());
                mallViewHolder.mallDistanceTv.setOnClickListener(v -> openMap(mapNavigator, shoppingMall, v));
                mallViewHolder.itemView.setOnClickListener(v -> openMall(mallViewHolder, shoppingMall, v));
                break;
            }
        }
    }

    private void toggleObserve(ShoppingMall shoppingMall, MallViewHolder viewHolder, View v) {
        // The flag and pin change before the request is sent, and the handlers below undo the
        // change if the request fails.
        shoppingMall.setObserved(!shoppingMall.isObserved());
        updatePinIcon(shoppingMall.isObserved(), viewHolder.mallPinTv);
        if (shoppingMall.isObserved()) {
            Analytics.logObserved();
        } else {
            Analytics.logUnobserved();
        }
        // The request sends the new flag. Its disposable joins the others, so detaching disposes a
        // call that is still pending.
        disposables.add(goodieService.postShoppingMallObserved(new ShoppingMallObserveInput(shoppingMall.getId(), shoppingMall.isObserved()))
                .subscribeOn(SchedulersIo.get())
                .observeOn(SchedulersMain.get())
                .subscribe(output -> handleToggleResult(shoppingMall, viewHolder, output), throwable -> handleToggleError(shoppingMall, viewHolder, throwable)));
    }

    private void handleToggleResult(ShoppingMall shoppingMall, MallViewHolder viewHolder, BaseOutput output) throws Exception {
        // A null output, or one that reports failure, is handled like a thrown error but is not
        // logged.
        boolean isError = output == null || !output.isSuccessful();
        // The listener is told the attempted state before any revert.
        itemLovedListener.onItemLovedStateChange(new ItemLovedChangeEvent(
                shoppingMall.getId(),
                ItemLovedChangeEvent.ItemType.SHOPPING_MALL,
                shoppingMall.isObserved(), isError, null)
        );
        if (isError) {
            shoppingMall.setObserved(!shoppingMall.isObserved());
            repaintPin(shoppingMall, viewHolder);
        } else {
            // Only success is broadcast, so other subscribers and this adapter's own observe
            // handler then move or refresh the mall.
            eventBus.publish(new ObserveEvent(shoppingMall.getId(), shoppingMall.isObserved()));

            if (shoppingMall.isObserved()) {
                // Analytics with the mall id is logged only after the server accepts; the call in
                // toggleObserve without an id logs every tap.
                Analytics.logObserved(shoppingMall.getId());
            } else {
                Analytics.logUnobserved(shoppingMall.getId());
            }
        }
    }

    private void handleToggleError(ShoppingMall shoppingMall, MallViewHolder viewHolder, Throwable throwable) throws Exception {
        // On a failed request the error is logged and reported to the listener with the error flag
        // set, and then the early flip is undone.
        ErrorLogger.log(throwable, "postMallObserve: ");
        itemLovedListener.onItemLovedStateChange(new ItemLovedChangeEvent(
                shoppingMall.getId(),
                ItemLovedChangeEvent.ItemType.SHOPPING_MALL,
                shoppingMall.isObserved(), true, null)
        );
        shoppingMall.setObserved(!shoppingMall.isObserved());
        repaintPin(shoppingMall, viewHolder);
    }

    // A holder recycled for another mall keeps that mall's pin; this mall's row shows the flag at
    // its next bind.
    private void repaintPin(ShoppingMall shoppingMall, MallViewHolder viewHolder) {
        if (viewHolder.shoppingMall == shoppingMall) {
            updatePinIcon(shoppingMall.isObserved(), viewHolder.mallPinTv);
        }
    }

    private static void openMap(MapNavigator mapNavigator, ShoppingMall item, View v) {
        // Navigation uses the coordinates of the mall's shop list item.
        mapNavigator.navigate(item.getShopListItem().getLatitude(), item.getShopListItem().getLongitude());
    }

    private void openMall(MallViewHolder holder, ShoppingMall shoppingMall, View v) {
        // fromFavorites and screenName go with the mall id into the details intent.
        holder.itemView.getContext().startActivity(IntentFactory.mallDetails(holder.itemView.getContext(), shoppingMall.getId(), fromFavorites, screenName));
    }

    private void updatePinIcon(boolean isObserved, ImageView mallPinTv) {
        mallPinTv.setImageDrawable(ContextCompat.getDrawable(mallPinTv.getContext(), isObserved ? R.drawable.heart_shadow_pink_icon : R.drawable.heart_shadow_grey_icon));
    }

    /**
     * Mall row holder whose view fields ButterKnife fills from the row layout in the constructor.
     */
    public static class MallViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mall_iv)
        MallImageView mallLogoIv;

        @BindView(R.id.mall_background_iv)
        MallImageView mallBackgroundIv;

        @BindView(R.id.mall_name_tv)
        TextView mallNameTv;

        @BindView(R.id.mall_distance_tv)
        TextView mallDistanceTv;

        @BindView(R.id.mall_pin_tv)
        ImageView mallPinTv;

        // The mall bound last, so a late request result repaints only its own row.
        ShoppingMall shoppingMall;

        public MallViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Header row holder; only its title view is bound.
     */
    static class MallTitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_mall_title_tv)
        TextView mallTitle;

        MallTitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView() {
        super.onDetachedFromRecyclerView();
        // Disposing ends the event-bus subscription and any toggle request still in flight; the
        // check skips disposing a second time.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Nullable
    @Override
    public ScreenDataSource getDataSource() {
        // Each call builds a new data source keyed only by screenName.
        return new ScreenDataSource(new ItemList(screenName));
    }

    @NonNull
    @Override
    public List<EventBuilder> buildEvents(int position, @NonNull EventBuilderFactory eventBuilderFactory) {
        // Positions outside items yield no events instead of an exception.
        if (!ListUtils.isValidIndex(items, position)) {
            return Collections.emptyList();
        }

        switch (getItemViewType(position)) {
            case VIEW_TYPE_MALL:
                return Collections.singletonList(eventBuilderFactory.build((ShoppingMall) items.get(position), ShoppingMall.class));
            case VIEW_TYPE_HEADER:
                return Collections.singletonList(eventBuilderFactory.build((HeaderItem) items.get(position), HeaderItem.class));
            default:
                return Collections.emptyList();
        }
    }

    /**
     * Header row model: updateHeaders flips its visibility, while the title set at creation stays.
     */
    public static class HeaderItem {
        private boolean visible;
        private CharSequence title;

        public HeaderItem(boolean visible, CharSequence title) {
            this.visible = visible;
            this.title = title;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public CharSequence getTitle() {
            return title;
        }
    }
}
