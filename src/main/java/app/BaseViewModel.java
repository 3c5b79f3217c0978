package app;

/**
 * The app's base view model (o.BaseViewModel) under the name that the app-package view models use.
 */
public abstract class BaseViewModel<S> extends o.BaseViewModel<S> {

    /** The view model's subscriptions (o.BaseViewModel's bag), which end when it is cleared. */
    protected final o.DisposableBag disposables() {
        return getDisposables();
    }
}
