/*
 * Keeps a LoadState for data of type T in a StateHolder, starting in a default loading state.
 * Subclasses move it between loading, success and error. Each transition derives the new state
 * from the current one when a value exists, and otherwise builds a default state.
 */
package o;

public abstract class LoadStateHolder<T> extends StateHolder<LoadState<T>> {
    public LoadStateHolder() {
        super(LoadState.Factory.loadingDefault(LoadState.FACTORY, null, 1, null));
    }

    public final T getCurrentData() {
        LoadState<T> loadState = (LoadState) getState().getValue();
        // Null when no state value exists yet; otherwise the data of the current state.
        return loadState == null ? null : loadState.getData();
    }

    protected final void setError(Throwable th) {
        Checks.checkParameter(th, "");
        // Unlike setErrorFromCurrent, this builds a fresh error state without reading the current
        // one.
        setState(LoadState.Factory.errorDefault(LoadState.FACTORY, th, null, 2, null));
    }

    protected final void setLoading() {
        LoadState<T> loadState = (LoadState) getState().getValue();
        loadState = loadState == null ? null : loadState.toLoading();
        if (loadState == null) {
            loadState = LoadState.Factory.loadingDefault(LoadState.FACTORY, null, 1, null);
        }
        setState(loadState);
    }

    protected final void setData(T t) {
        LoadState<T> loadState = (LoadState) getState().getValue();
        LoadState<T> next = loadState == null ? null : loadState.toSuccess(t);
        if (next == null) {
            next = LoadState.FACTORY.success(t);
        }
        setState(next);
    }

    // Keeps what the current state holds and only switches it to the error.
    protected final void setErrorFromCurrent(Throwable th) {
        Checks.checkParameter(th, "");
        LoadState<T> loadState = (LoadState) getState().getValue();
        loadState = loadState == null ? null : loadState.toError(th);
        if (loadState == null) {
            loadState = LoadState.Factory.errorDefault(LoadState.FACTORY, th, null, 2, null);
        }
        setState(loadState);
    }
}
