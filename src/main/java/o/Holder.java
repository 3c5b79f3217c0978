package o;

/**
 * One value that may be null, so that it can travel down an RxJava chain (which carries no null):
 * the gift card interactor's uploaded image id.
 */
public final class Holder<T> {
    private final T value;

    public Holder(T value) {
        this.value = value;
    }

    public final T getValue() {
        return value;
    }
}
