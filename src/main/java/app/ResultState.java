package app;

import pl.ixvenia.datasource.model.ResponseWrapper;

/** One brands result for the all-brands list: the response, and whether the list is new (then it scrolls to the top). */
public final class ResultState {
    private final ResponseWrapper response;
    private final boolean refreshed;

    public ResultState(ResponseWrapper response, boolean refreshed) {
        this.response = response;
        this.refreshed = refreshed;
    }

    /** Mask bit 2 gives refreshed its default: true, a new list. */
    public ResultState(ResponseWrapper response, boolean refreshed, int mask, Object marker) {
        this(response, (mask & 2) != 0 || refreshed);
    }

    public final ResponseWrapper getResponse() {
        return this.response;
    }

    public final boolean isRefreshed() {
        return this.refreshed;
    }
}
