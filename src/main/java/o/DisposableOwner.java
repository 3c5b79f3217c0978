package o;

/** A screen that holds the subscriptions of its lists: adapters add theirs to its bag, which it disposes. */
public interface DisposableOwner {
    DisposableBag getDisposables();
}
