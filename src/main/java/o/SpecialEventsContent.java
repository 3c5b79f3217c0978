package o;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.List;

import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.core.SpecialEventItem;

/** What the special events widget shows: the events (and ad slots) with the ad request for the ads. */
public class SpecialEventsContent {
    private final List<ListItemExtended<SpecialEventItem>> items;
    private final AdManagerAdRequest adRequest;

    public SpecialEventsContent(List<ListItemExtended<SpecialEventItem>> items, AdManagerAdRequest adRequest) {
        this.items = items;
        this.adRequest = adRequest;
    }

    public final List<ListItemExtended<SpecialEventItem>> getItems() {
        return items;
    }

    public final AdManagerAdRequest getAdRequest() {
        return adRequest;
    }
}
