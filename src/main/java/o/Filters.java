package o;

import pl.ixvenia.datasource.model.core.filters.FilterInput;

/** The API filter input of a special events list. */
public final class Filters {
    private Filters() {
    }

    /** ALL_FILTER asks for every event: no filter entry. */
    public static FilterInput of(EventFilter filter) {
        return new FilterInput();
    }
}
