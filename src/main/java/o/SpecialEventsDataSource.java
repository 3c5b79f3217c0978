package o;

import java.util.List;

import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.core.SpecialEventDetail;
import pl.ixvenia.datasource.model.core.SpecialEventItem;
import pl.ixvenia.datasource.model.core.filters.FilterInput;

/** The special events: the filtered list and one event's details (SpecialEventsRepository reads them from the API). */
public interface SpecialEventsDataSource {
    setContentPadding<List<ListItemExtended<SpecialEventItem>>> getSpecialEvents(FilterInput input);

    setContentPadding<SpecialEventDetail> getSpecialEventDetails(String eventId);
}
