package app;

/**
 * The app's base view model (o.BaseViewModel) under the name that the app-package view models use.
 */
public abstract class BaseViewModel<S> extends o.BaseViewModel<S> {
}
