package o;

import pl.ixvenia.datasource.model.ResponseWrapper;

/**
 * A view model whose state is its data with the status of its load (loading, loaded, failed), for
 * o.DiscountListPresenter; the subscriptions end with the view model.
 */
public abstract class LoadStateViewModel<T> extends BaseViewModel<ResponseWrapper<T>> {

    /** The data of the current state (null before the first). */
    public final T getData() {
        ResponseWrapper<T> state = getState().getValue();
        return state == null ? null : state.getData();
    }

    protected final void setData(T data) {
        setState(ResponseWrapper.success(data));
    }

    /** A load runs: the data shown so far stays. */
    protected final void setLoading() {
        setState(ResponseWrapper.loading(getData()));
    }
}
