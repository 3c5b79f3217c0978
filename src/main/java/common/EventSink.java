package common;

/** Takes the app's events (o.RxBus is one); GoodieService records brand observations on it. */
public interface EventSink<T> {
    void record(T event);
}
