package common;

/** A screen that holds the subscriptions of its lists: adapters add theirs to its container. */
public interface DisposableOwner {
    DisposableContainer getDisposables();
}
