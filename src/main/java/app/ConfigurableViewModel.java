package app;

import kotlin.jvm.functions.Function1;

/**
 * A widget's view model that loads for a configuration of type C (o.FavoriteShoppingMallViewModel,
 * o.DiscountListWidgetViewModel, app.ShoppingMallWidgetViewModel): a new configuration loads again
 * (onConfigurationChanged). Its state, loading and errors may be set from any thread.
 */
public abstract class ConfigurableViewModel<S, C> extends BaseViewModel<S> {
    private C configuration;

    /** Loads for the configuration; the same configuration again keeps what is loaded. */
    public final void load(C configuration) {
        if (!configuration.equals(this.configuration)) {
            this.configuration = configuration;
            onConfigurationChanged();
        }
    }

    public final C currentConfiguration() {
        return configuration;
    }

    /** Hands the current configuration (if any) to the observer. */
    protected final void observeConfiguration(Function1<? super C, ?> observer) {
        if (configuration != null) {
            observer.invoke(configuration);
        }
    }

    /** Keeps the subscription until the view model is cleared. */
    protected final io.reactivex.disposables.Disposable addSubscription(io.reactivex.disposables.Disposable subscription) {
        addDisposable(subscription);
        return subscription;
    }

    @Override
    protected void setState(S state) {
        onMain(() -> super.setState(state));
    }

    protected final void postData(S data) {
        postValue(data);
    }

    protected final void toLoading() {
        onLoading();
    }

    protected final void setError(Throwable error) {
        onFailure(error);
    }

    protected final void postError(Throwable error) {
        onFailure(error);
    }

    protected final void toError(Throwable error) {
        onFailure(error);
    }
}
