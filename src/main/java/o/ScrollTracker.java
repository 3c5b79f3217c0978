/*
 * Reports each flyer banner of a RecyclerView as viewed once, when scrolling comes to rest with it
 * on screen, and separately reports swipes of the special events pager with their way. A move to
 * idle calls trackVisible, which walks the visible positions; the tracked set of flyer ids limits
 * each flyer to one report for this tracker's lifetime. Being public, trackVisible can also be
 * called directly.
 */
package o;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * Reports each flyer of a list as viewed (AnalyticsEvents.trackFlyerView) once, when the list comes
 * to rest with it on screen.
 */
public final class ScrollTracker extends RecyclerView.OnScrollListener {
    private final RecyclerView recyclerView;
    /**
     * Flyer ids already reported; add returns false for a repeat, so a flyer scrolled away and
     * back is not reported again.
     */
    private final Set<String> tracked = new HashSet<>();

    public ScrollTracker(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            trackVisible();
        }
    }

    public final void trackVisible() {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = this.recyclerView.getAdapter();
        // Visible positions and items are read only through a LinearLayoutManager and a
        // RendererAdapter; with any other kind nothing is reported.
        if (!(layoutManager instanceof LinearLayoutManager) || !(adapter instanceof RendererAdapter)) {
            return;
        }
        int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // With nothing shown the first position is NO_POSITION (-1), so it is raised to 0; the
        // item count bound keeps positions inside the adapter.
        for (int position = Math.max(first, 0); position <= last && position < adapter.getItemCount(); position++) {
            Object item = ((RendererAdapter) adapter).getItem(position);
            if (item instanceof FlyerBanner && this.tracked.add(((FlyerBanner) item).getData().getId())) {
                AnalyticsEvents.trackFlyerView(((FlyerBanner) item).getData().getId());
            }
        }
    }

    /** A swipe of the special events pager (o.SpecialEventsView), with its way. */
    public static void track(ScrollOffset offset) {
        // The swipe's way goes as the event's parameter, "NEXT" or "PREVIOUS".
        AnalyticsTracker.INSTANCE.trackClick("specialEvents_swipe", offset.name());
    }
}
