package o;

import pl.ixvenia.feature.cashback.model.CashbackTabDataModel;

/**
 * What the cashback tab shows: its data, whether a load runs, whether the data is new or came
 * from a refresh, and the error of a failed load. CashbackDashboardViewModel copies it field by
 * field (copy$default: each set bit of the mask keeps the current value of that field).
 */
public final class CashbackDashboardState {
    private final CashbackTabDataModel data;
    private final boolean refresh;
    private final boolean dataChanged;
    private final boolean loading;
    private final Throwable error;
    private final Throwable connectionError;

    public CashbackDashboardState(CashbackTabDataModel data, boolean refresh, boolean dataChanged, boolean loading, Throwable error, Throwable connectionError) {
        this.data = data;
        this.refresh = refresh;
        this.dataChanged = dataChanged;
        this.loading = loading;
        this.error = error;
        this.connectionError = connectionError;
    }

    /** Bits 1 to 32 of the mask give each field its default (null or false). */
    public CashbackDashboardState(CashbackTabDataModel data, boolean refresh, boolean dataChanged, boolean loading, Throwable error, Throwable connectionError, int mask, Object marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) == 0 && refresh, (mask & 4) == 0 && dataChanged,
                (mask & 8) == 0 && loading, (mask & 16) != 0 ? null : error, (mask & 32) != 0 ? null : connectionError);
    }

    /** Bits 1 to 32 of the mask keep the state's own value of each field. */
    public static CashbackDashboardState copy$default(CashbackDashboardState state, CashbackTabDataModel data, boolean refresh, boolean dataChanged, boolean loading, Throwable error, Throwable connectionError, int mask, Object marker) {
        return new CashbackDashboardState((mask & 1) != 0 ? state.data : data, (mask & 2) != 0 ? state.refresh : refresh,
                (mask & 4) != 0 ? state.dataChanged : dataChanged, (mask & 8) != 0 ? state.loading : loading,
                (mask & 16) != 0 ? state.error : error, (mask & 32) != 0 ? state.connectionError : connectionError);
    }

    public CashbackTabDataModel getData() {
        return data;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isDataChanged() {
        return dataChanged;
    }

    public boolean isLoading() {
        return loading;
    }

    public Throwable getError() {
        return error;
    }

    public Throwable getConnectionError() {
        return connectionError;
    }
}
