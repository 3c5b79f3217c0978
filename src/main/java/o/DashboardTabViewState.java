/*
 * Holds the immutable view state of a cashback dashboard tab: the tab's data model, three flags
 * for scrolling to top, refreshing the view and loading, and separate throwables for the main data
 * and the details. Instances have value semantics, with equals, hashCode and toString covering all
 * six fields. Changes are made by building new instances through copy or copy$default, where a bit
 * mask picks which fields keep the existing values. The no-argument constructor goes through the
 * mask constructor with every bit set, so needRefreshView starts true while the other fields start
 * null or false.
 */
package o;

import pl.ixvenia.feature.cashback.model.CashbackTabDataModel;

public final class DashboardTabViewState {
    private final CashbackTabDataModel cashbackTabDataModel;
    private final Throwable detailsThrowable;
    private final boolean isLoading;
    private final boolean isScrollToTop;
    private final Throwable mainDataThrowable;
    private final boolean needRefreshView;

    public DashboardTabViewState(CashbackTabDataModel cashbackTabDataModel, boolean isScrollToTop,
            boolean needRefreshView, boolean isLoading, Throwable mainDataThrowable, Throwable detailsThrowable) {
        this.cashbackTabDataModel = cashbackTabDataModel;
        this.isScrollToTop = isScrollToTop;
        this.needRefreshView = needRefreshView;
        this.isLoading = isLoading;
        this.mainDataThrowable = mainDataThrowable;
        this.detailsThrowable = detailsThrowable;
    }

    public final CashbackTabDataModel getCashbackTabDataModel() {
        return this.cashbackTabDataModel;
    }

    public final boolean isScrollToTop() {
        return this.isScrollToTop;
    }

    public final boolean getNeedRefreshView() {
        return this.needRefreshView;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final Throwable getMainDataThrowable() {
        return this.mainDataThrowable;
    }

    public final Throwable getDetailsThrowable() {
        return this.detailsThrowable;
    }

    /**
     * 63 sets every bit from 1 to 32, so all six arguments are replaced by defaults.
     */
    public DashboardTabViewState() {
        this(null, false, false, false, null, null, 63, null);
    }

    // Bits of mask select which arguments fall back to their defaults.
    public /* synthetic */ DashboardTabViewState(CashbackTabDataModel cashbackTabDataModel, boolean isScrollToTop,
            boolean needRefreshView, boolean isLoading, Throwable mainDataThrowable, Throwable detailsThrowable,
            int mask, ConstructorMarker marker) {
        // Bit 1 covers the model, 2 scroll to top, 4 refresh, 8 loading, 16 the main throwable and
        // 32 the details throwable. Only bit 4 defaults to true; the rest default to null or
        // false.
        this((mask & 1) != 0 ? null : cashbackTabDataModel, (mask & 2) != 0 ? false : isScrollToTop,
                (mask & 4) != 0 ? true : needRefreshView, (mask & 8) != 0 ? false : isLoading,
                (mask & 16) != 0 ? null : mainDataThrowable, (mask & 32) != 0 ? null : detailsThrowable);
    }

    /**
     * Here a set bit keeps the field from the given instance instead of the passed argument. Mask
     * 62 replaces only the data model and copies the other five fields, while mask 0 uses every
     * argument.
     */
    public static /* synthetic */ DashboardTabViewState copy$default(DashboardTabViewState dashboardTabViewState,
            CashbackTabDataModel cashbackTabDataModel, boolean isScrollToTop, boolean needRefreshView,
            boolean isLoading, Throwable mainDataThrowable, Throwable detailsThrowable, int mask, Object obj) {
        if ((mask & 1) != 0) {
            cashbackTabDataModel = dashboardTabViewState.cashbackTabDataModel;
        }
        if ((mask & 2) != 0) {
            isScrollToTop = dashboardTabViewState.isScrollToTop;
        }
        boolean scrollToTop = isScrollToTop;
        if ((mask & 4) != 0) {
            needRefreshView = dashboardTabViewState.needRefreshView;
        }
        boolean refreshView = needRefreshView;
        if ((mask & 8) != 0) {
            isLoading = dashboardTabViewState.isLoading;
        }
        boolean loading = isLoading;
        if ((mask & 16) != 0) {
            mainDataThrowable = dashboardTabViewState.mainDataThrowable;
        }
        Throwable mainThrowable = mainDataThrowable;
        if ((mask & 32) != 0) {
            detailsThrowable = dashboardTabViewState.detailsThrowable;
        }
        // Ends in copy, so the result is always a new instance and the source state is left
        // unchanged.
        return dashboardTabViewState.copy(cashbackTabDataModel, scrollToTop, refreshView, loading, mainThrowable,
                detailsThrowable);
    }

    public final DashboardTabViewState copy(CashbackTabDataModel cashbackTabDataModel, boolean isScrollToTop,
            boolean needRefreshView, boolean isLoading, Throwable mainDataThrowable, Throwable detailsThrowable) {
        return new DashboardTabViewState(cashbackTabDataModel, isScrollToTop, needRefreshView, isLoading,
                mainDataThrowable, detailsThrowable);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardTabViewState)) {
            return false;
        }
        DashboardTabViewState dashboardTabViewState = (DashboardTabViewState) obj;
        // The model and both throwables go through RuntimeChecks.areEqual and the flags compare by
        // value. A difference in any one field makes the states unequal.
        if (!RuntimeChecks.areEqual(this.cashbackTabDataModel, dashboardTabViewState.cashbackTabDataModel)
                || this.isScrollToTop != dashboardTabViewState.isScrollToTop
                || this.needRefreshView != dashboardTabViewState.needRefreshView
                || this.isLoading != dashboardTabViewState.isLoading
                || !RuntimeChecks.areEqual(this.mainDataThrowable, dashboardTabViewState.mainDataThrowable)
                || !RuntimeChecks.areEqual(this.detailsThrowable, dashboardTabViewState.detailsThrowable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CashbackTabDataModel model = this.cashbackTabDataModel;
        // Each field is added and the running sum multiplied by 31, in declaration order, with
        // null and false counting 0 and true counting 1. With only isLoading true this gives (0 +
        // 1) * 31 = 31, then 31 * 31 = 961 after the main throwable, plus 0 for the details
        // throwable.
        int i = 0;
        int hashCode = (model != null ? model.hashCode() : 0) * 31;
        boolean scrollToTop = this.isScrollToTop;
        if (scrollToTop) {
            scrollToTop = true;
        }
        int scrollHash = (hashCode + (scrollToTop ? 1 : 0)) * 31;
        boolean refreshView = this.needRefreshView;
        if (refreshView) {
            refreshView = true;
        }
        int refreshHash = (scrollHash + (refreshView ? 1 : 0)) * 31;
        boolean loading = this.isLoading;
        if (loading) {
            loading = true;
        }
        int loadingHash = (refreshHash + (loading ? 1 : 0)) * 31;
        Throwable mainThrowable = this.mainDataThrowable;
        int mainHash = (loadingHash + (mainThrowable != null ? mainThrowable.hashCode() : 0)) * 31;
        Throwable detailsThrowable = this.detailsThrowable;
        if (detailsThrowable != null) {
            i = detailsThrowable.hashCode();
        }
        return mainHash + i;
    }

    @Override
    public String toString() {
        // Prints each field by name, so nested values appear through their own toString.
        return "DashboardTabViewState(cashbackTabDataModel=" + cashbackTabDataModel + ", isScrollToTop="
                + isScrollToTop + ", needRefreshView=" + needRefreshView + ", isLoading="
                + isLoading + ", mainDataThrowable=" + mainDataThrowable + ", detailsThrowable="
                + detailsThrowable + ")";
    }
}
