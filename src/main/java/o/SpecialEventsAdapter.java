/*
 * PagerAdapter that keeps the non-null items of the given list and shows each one as a plain
 * TextView page. The page is created in instantiateItem and removed in destroyItem. Tapping a page
 * passes its event to the supplied function.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.core.SpecialEventItem;

/**
 * The special events widget's pages: one a special event (its title and short description); a tap
 * hands the event to the click function. Ad slots get no page (the ad widget is not built).
 */
public final class SpecialEventsAdapter extends PagerAdapter {
    private final Context context;
    private final List<SpecialEventItem> events = new ArrayList<>();
    private final OneArgFunction<SpecialEventItem, ?> onItemClick;

    public SpecialEventsAdapter(Context context, List<ListItemExtended<SpecialEventItem>> items, AdManagerAdRequest adRequest, OneArgFunction<SpecialEventItem, ?> onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        // Entries whose item is null are dropped here, so positions count only events. For
        // example, three entries with one null item give a count of two.
        for (ListItemExtended<SpecialEventItem> item : items) {
            if (item.getItem() != null) {
                events.add(item.getItem());
            }
        }
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SpecialEventItem event = events.get(position);
        TextView page = new TextView(context);
        // The short description goes on a second line only when it is present; otherwise the title
        // stands alone.
        page.setText(event.getShortDescription() == null ? event.getTitle() : event.getTitle() + "\n" + event.getShortDescription());
        page.setOnClickListener(view -> onItemClick.invoke(event));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        // instantiateItem returns the page view itself as its key, so identity decides the match.
        return view == page;
    }
}
