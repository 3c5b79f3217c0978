package o;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.List;

import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.core.SpecialEventItem;

/** The special events view model's loaded state: the content that the widget shows. */
public final class SpecialEventsData extends SpecialEventsContent {
    public SpecialEventsData(List<ListItemExtended<SpecialEventItem>> items, AdManagerAdRequest adRequest) {
        super(items, adRequest);
    }
}
