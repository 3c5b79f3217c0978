/*
 * Fetches special-event list items matching a filter by delegating to the SpecialEventSource. The
 * deferred result is returned unsubscribed, so the caller chooses when and on which thread it
 * runs.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.core.SpecialEventItem;
import pl.ixvenia.datasource.model.core.filters.FilterInput;

public final class ListItemFilter {
    private final SpecialEventSource source;

    public ListItemFilter(SpecialEventSource source) {
        Checks.checkParameter(source, "");
        this.source = source;
    }

    public final DeferredResult<List<ListItemExtended<SpecialEventItem>>> filter(FilterInput filterInput) {
        return this.source.fetch(filterInput);
    }
}
