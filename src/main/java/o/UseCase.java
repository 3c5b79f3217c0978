package o;

/**
 * A request that is built and then sent: execute() makes the call, send() starts it and hands back
 * its subscription.
 */
public abstract class UseCase<T> {

    public abstract setContentPadding<T> execute();

    public UseCase<T> build() {
        return this;
    }

    public CardViewApi17Impl send() {
        return execute().subscribe();
    }
}
