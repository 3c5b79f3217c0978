/*
 * Immutable view state for a brand search screen, holding the brand list, a load status and two
 * flags. It follows the Kotlin data-class pattern, with a bit-mask constructor for default
 * arguments and copy or copy$default for partial updates. equals, hashCode and toString work field
 * by field.
 */
package o;

import app.LoadStatus;

import java.util.List;

public final class SearchBrandViewState {
    private final boolean showEmptyScreen;
    private final boolean refreshPaginationListener;
    /**
     * May be null; hashCode treats null as 0 and equals compares it null-safely.
     */
    private final List<ListItem> listOfBrands;
    private final LoadStatus status;

    public SearchBrandViewState(List<? extends ListItem> list, LoadStatus loadStatus, boolean showEmptyScreen, boolean refreshPaginationListener) {
        Intrinsics.checkNotNullParameter(loadStatus, "");
        this.listOfBrands = (List<ListItem>) list;
        this.status = loadStatus;
        this.showEmptyScreen = showEmptyScreen;
        this.refreshPaginationListener = refreshPaginationListener;
    }

    public SearchBrandViewState(List list, LoadStatus loadStatus, boolean showEmptyScreen, boolean refreshPaginationListener, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 defaults the status to LOADING, and bits 4 and 8 default the flags to false.
        // Bit 1 is not checked, so the list is always taken as passed. Example: mask 6 yields
        // LOADING, showEmptyScreen false and the given refresh flag.
        this(list, (mask & 2) != 0 ? LoadStatus.LOADING : loadStatus, (mask & 4) != 0 ? false : showEmptyScreen, (mask & 8) != 0 ? false : refreshPaginationListener);
    }

    public final List<ListItem> getListOfBrands() {
        return this.listOfBrands;
    }

    public final LoadStatus getStatus() {
        return this.status;
    }

    public final boolean getShowEmptyScreen() {
        return this.showEmptyScreen;
    }

    public final boolean getRefreshPaginationListener() {
        return this.refreshPaginationListener;
    }

    /**
     * Each set mask bit keeps the existing field instead of the argument: 1 keeps the list, 2 the
     * status, 4 showEmptyScreen and 8 refreshPaginationListener. Example: mask 13 replaces only
     * the status.
     */
    public static SearchBrandViewState copy$default(SearchBrandViewState searchBrandViewState, List list, LoadStatus loadStatus, boolean showEmptyScreen, boolean refreshPaginationListener, int mask, Object obj) {
        if ((mask & 1) != 0) {
            list = searchBrandViewState.listOfBrands;
        }
        if ((mask & 2) != 0) {
            loadStatus = searchBrandViewState.status;
        }
        if ((mask & 4) != 0) {
            showEmptyScreen = searchBrandViewState.showEmptyScreen;
        }
        if ((mask & 8) != 0) {
            refreshPaginationListener = searchBrandViewState.refreshPaginationListener;
        }
        return searchBrandViewState.copy(list, loadStatus, showEmptyScreen, refreshPaginationListener);
    }

    public final SearchBrandViewState copy(List<? extends ListItem> list, LoadStatus loadStatus, boolean showEmptyScreen, boolean refreshPaginationListener) {
        Intrinsics.checkNotNullParameter(loadStatus, "");
        return new SearchBrandViewState(list, loadStatus, showEmptyScreen, refreshPaginationListener);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SearchBrandViewState)) {
                return false;
            }
            SearchBrandViewState searchBrandViewState = (SearchBrandViewState) obj;
            // status is compared with !=, so two states are equal only when they hold the same
            // status instance.
            if (!Intrinsics.areEqual(this.listOfBrands, searchBrandViewState.listOfBrands) || this.status != searchBrandViewState.status || this.showEmptyScreen != searchBrandViewState.showEmptyScreen || this.refreshPaginationListener != searchBrandViewState.refreshPaginationListener) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<ListItem> list = this.listOfBrands;
        int hashCode = list == null ? 0 : list.hashCode();
        int hashCode2 = this.status.hashCode();
        int emptyScreenHash = this.showEmptyScreen ? 1 : 0;
        int refreshHash = this.refreshPaginationListener ? 1 : 0;
        // Folds with multiplier 31, each boolean adding 1 or 0. For example, an all-false state
        // with a null list hashes to status.hashCode() * 961.
        return (((((hashCode * 31) + hashCode2) * 31) + emptyScreenHash) * 31) + refreshHash;
    }

    @Override
    public String toString() {
        List<ListItem> list = this.listOfBrands;
        LoadStatus loadStatus = this.status;
        boolean showEmptyScreen = this.showEmptyScreen;
        boolean refreshPaginationListener = this.refreshPaginationListener;
        return "SearchBrandViewState(listOfBrands=" + list + ", status=" + loadStatus + ", showEmptyScreen=" + showEmptyScreen + ", refreshPaginationListener=" + refreshPaginationListener + ")";
    }
}
