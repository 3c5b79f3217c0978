/*
 * A contract for fetching special-event data: one detail by id, and the extended list items that
 * match a FilterInput, each wrapped in setContentPadding.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.core.SpecialEventDetail;
import pl.ixvenia.datasource.model.core.SpecialEventItem;
import pl.ixvenia.datasource.model.core.filters.FilterInput;

public interface SpecialEventDataSource {
    setContentPadding<SpecialEventDetail> getSpecialEventDetail(String id);

    setContentPadding<List<ListItemExtended<SpecialEventItem>>> getSpecialEventItems(FilterInput filterInput);
}
