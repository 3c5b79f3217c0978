/*
 * Shows a list that mixes special event rows and ad rows, and reports each row once as it comes
 * fully into view. createView inflates a layout for the row type and attaches a draw listener.
 * bindView fills the row and tags it with an id. On every draw, checkVisibility compares the row's
 * on-screen rectangle with the lazily computed screen bounds. visibilityMap and lastInvokedId
 * together keep repeated draws from firing the same impression twice. Clicks on event rows go to
 * analytics and then to the caller's onItemClick.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.core.SpecialEventItem;
import kotlin.Unit;

public final class SpecialEventAdapter extends BaseListAdapter<ListItemExtended<SpecialEventItem>> {

    public static final Companion companion = new Companion(null);

    private final AdManagerAdRequest adRequest;

    private final Function1<SpecialEventItem, Unit> onItemClick;

    /**
     * Last known fully-on-screen state per row id; entries are added or updated but never removed.
     * A change from false or absent to true is what fires an impression.
     */
    private final Map<String, Boolean> visibilityMap;

    /**
     * Screen bounds are computed at most once, on first use, through ScreenBoundsProvider.
     */
    private final Lazy screenBounds$delegate;

    /**
     * Id of the last row whose impression fired. Starting as "" means a row whose id falls back to
     * "" never fires.
     */
    private String lastInvokedId;

    public SpecialEventAdapter(
        Context context,
        List<ListItemExtended<SpecialEventItem>> items,
        AdManagerAdRequest adRequest,
        Function1<? super SpecialEventItem, Unit> onItemClick
    ) {
        super(context, items, true);
        this.adRequest = adRequest;
        this.onItemClick = (Function1<SpecialEventItem, Unit>) onItemClick;
        this.visibilityMap = new LinkedHashMap<>();
        this.screenBounds$delegate = LazyJVM.lazy(new ScreenBoundsProvider(context));
        this.lastInvokedId = "";
    }

    private final android.graphics.Rect getBounds() {
        return (android.graphics.Rect) this.screenBounds$delegate.getValue();
    }

    // 1 for advertisement rows, 0 for special event rows
    @Override
    public int getItemViewType(int position) {
        // The type chosen here comes back to createView as its layout argument and to bindView as
        // viewType.
        return ((ListItemExtended) getItems().get(position)).getType() == ListItemExtended.ListItemType.ADVERTISEMENT ? 1 : 0;
    }

    @Override
    protected View createView(int layout, ViewGroup container, int position) {
        View view;
        ListItemExtended<SpecialEventItem> itemExtended = (ListItemExtended) getItems().get(position);
        if (layout == 1) {
            view = LayoutInflater.from(getContext()).inflate(pl.ixvenia.prd.R.layout.view_special_event_ad, container, false);
            SpecialEventAdapter adapter = this;
            View adView = view;
            // Draw listeners run on every frame, so visibility is checked far more often than it
            // changes; checkVisibility filters out the repeats.
            view.getViewTreeObserver().addOnDrawListener(() -> observeAdView(adapter, adView));
            AdTemplateView adTemplateView = (AdTemplateView) view.findViewById(ViewIds.id.adTemplateView);
            if (adTemplateView != null) {
                AdManagerAdRequest request = adRequest;
                ListItemExtended.AdConfiguration adConfig = itemExtended.getAd();
                String templateId;
                // A missing ad configuration or template id falls back to "", and the unit id
                // below does the same.
                if (adConfig == null || (templateId = adConfig.getTemplateId()) == null) {
                    templateId = "";
                }
                ListItemExtended.AdConfiguration adConfig1 = itemExtended.getAd();
                String unitId;
                if (adConfig1 == null || (unitId = adConfig1.getUnitId()) == null) {
                    unitId = "";
                }
                adTemplateView.setup(request, templateId, unitId);
            }
        } else {
            view = LayoutInflater.from(getContext()).inflate(pl.ixvenia.prd.R.layout.item_special_event_widget, container, false);
            SpecialEventAdapter adapter = this;
            View eventView = view;
            view.getViewTreeObserver().addOnDrawListener(() -> observeDefaultView(adapter, eventView));
        }
        return view;
    }

    private static final void observeAdView(SpecialEventAdapter specialEventAdapter, View view) {
        // Wraps the adapter as a one-argument function so checkVisibility can call back into the
        // ad impression path.
        final class AdVisibilityCallback extends FunctionReference implements Function1 {
            public final void onVisible(String visibleId) {
                SpecialEventAdapter.notifyAdVisible((SpecialEventAdapter) receiver, visibleId);
            }

            @Override
            public Object invoke(Object p1) {
                onVisible((String) p1);
                return Unit.INSTANCE;
            }

            AdVisibilityCallback(Object target) {
                super(1, target, SpecialEventAdapter.class, "onAdViewIsVisible", "onAdViewIsVisible(Ljava/lang/String;)V", 0);
            }
        }

        specialEventAdapter.checkVisibility(view, new AdVisibilityCallback(specialEventAdapter));
    }

    /**
     * Same as observeAdView, but fires the special event impression path.
     */
    private static final void observeDefaultView(SpecialEventAdapter specialEventAdapter, View view) {
        final class SpecialEventVisibilityCallback extends FunctionReference implements Function1 {
            public final void onVisible(String visibleId) {
                SpecialEventAdapter.notifySpecialEventVisible((SpecialEventAdapter) receiver, visibleId);
            }

            @Override
            public Object invoke(Object p1) {
                onVisible((String) p1);
                return Unit.INSTANCE;
            }

            SpecialEventVisibilityCallback(Object target) {
                super(1, target, SpecialEventAdapter.class, "onDefaultViewIsVisible", "onDefaultViewIsVisible(Ljava/lang/String;)V", 0);
            }
        }

        specialEventAdapter.checkVisibility(view, new SpecialEventVisibilityCallback(specialEventAdapter));
    }

    @Override
    protected void bindView(View layout, int position, int viewType) {
        ListItemExtended<SpecialEventItem> itemExtended = (ListItemExtended) getItems().get(position);
        String itemId = null;
        if (viewType == 1) {
            // Ad rows get no click handler; only event rows react to taps.
            layout.setOnClickListener(null);
        } else {
            SpecialEventItem item = itemExtended.getItem();
            if (item == null) {
                // An event row without an item stops here, before the id tag is set, so
                // checkVisibility finds whatever tag the view already had, or none.
                return;
            }
            SpecialEventAdapter adapter = this;
            layout.setOnClickListener((View clicked) -> onItemClicked(item, adapter, clicked));
            AppCompatImageView imageView = (AppCompatImageView) layout.findViewById(ViewIds.id.eventImage);
            if (imageView != null) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(imageView).load(item.getImage());
                GlideExtensions.crossFade(requestBuilder).into(imageView);
            }
            int titleId = ViewIds.id.eventTitle;
            TextView titleView = (TextView) layout.findViewById(titleId);
            if (titleView != null) {
                titleView.setText(item.getTitle());
            }
            View layoutTitleView = (TextView) layout.findViewById(titleId);
            if (layoutTitleView != null) {
                // The listener waits for the title's first layout to decide whether the
                // description should be shown.
                layoutTitleView.getViewTreeObserver().addOnGlobalLayoutListener(new TitleLayoutListener(layoutTitleView, layout));
            }
            TextView descriptionView = (TextView) layout.findViewById(ViewIds.id.eventDescription);
            if (descriptionView != null) {
                descriptionView.setText(item.getShortDescription());
            }
        }
        // The tag id is the event's id, or else the ad's id, or else "". For example, an ad row
        // with ad id "a1" and no item gets "a1".
        SpecialEventItem item = itemExtended.getItem();
        if (item != null) {
            itemId = item.getId();
        }
        if (itemId == null) {
            ListItemExtended.AdConfiguration adConfig = itemExtended.getAd();
            if (adConfig != null) {
                String id = adConfig.getId();
                if (id != null) {
                    itemId = id;
                }
            }
        }
        if (itemId == null) {
            itemId = "";
        }
        // checkVisibility reads this tag to know which row a draw belongs to.
        layout.setTag(pl.ixvenia.prd.R.id.tag_itemId, itemId);
    }

    private static final void onItemClicked(SpecialEventItem specialEventItem, SpecialEventAdapter specialEventAdapter, View view) {
        // Both analytics calls run before the caller's callback, each with the event id.
        Analytics.trackSpecialEventClick(specialEventItem.getId());
        Analytics.INSTANCE.trackSpecialEventClickEvent(specialEventItem.getId());
        specialEventAdapter.onItemClick.invoke(specialEventItem);
    }

    // Invokes the callback once for an item when it becomes fully visible on screen
    private final void checkVisibility(View view, Function1<? super String, Unit> callback) {
        if (!view.isShown()) {
            return;
        }
        Object tag = view.getTag(pl.ixvenia.prd.R.id.tag_itemId);
        String id;
        if (tag instanceof String) {
            id = (String) tag;
        } else {
            id = null;
        }
        if (id == null) {
            return;
        }
        // Skips the row that fired last, so repeated draws of the same row stay quiet until
        // another row fires.
        if (Intrinsics.areEqual(this.lastInvokedId, id)) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Builds the view's rectangle in screen coordinates. For example, a 1080x300 view at (0,
        // 1800) on a 1080x1920 screen gives bottom 2100, which is not contained, so contains is
        // false.
        android.graphics.Rect rect = new android.graphics.Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        boolean contains = getBounds().contains(rect);
        // Only a change in state is handled, and an absent entry counts as a change. Leaving the
        // screen records false without firing, so coming back in later fires again.
        if (!Intrinsics.areEqual(this.visibilityMap.get(id), Boolean.valueOf(contains))) {
            if (contains) {
                callback.invoke(id);
                this.lastInvokedId = id;
            }
            this.visibilityMap.put(id, contains);
        }
    }

    private final void onSpecialEventVisible(String itemId) {
        Logger.INSTANCE.debug(Intrinsics.stringPlus(itemId, " SpecialEvent is now visible"));
        Analytics.INSTANCE.trackSpecialEventImpression(itemId);
        Analytics.trackSpecialEventShown(itemId);
    }

    private final void onAdVisible(String itemId) {
        Logger.INSTANCE.debug(Intrinsics.stringPlus(itemId, " Ad is now visible"));
        AdAnalytics.INSTANCE.trackAdImpression(itemId);
    }

    /**
     * Static bridge the callback classes use to reach the private impression method.
     */
    public static final void notifySpecialEventVisible(SpecialEventAdapter adapter, String itemId) {
        adapter.onSpecialEventVisible(itemId);
    }

    public static final void notifyAdVisible(SpecialEventAdapter adapter, String itemId) {
        adapter.onAdVisible(itemId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
