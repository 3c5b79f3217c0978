package o;

/**
 * Event bus over a single EventSubject. Every send and every observe goes through that one
 * subject.
 */
public class RxBus<T> implements common.EventSink<T> {
    private final io.reactivex.subjects.Subject<T> subject;

    public RxBus() {
        this(io.reactivex.subjects.PublishSubject.<T>create().toSerialized());
    }

    public RxBus(io.reactivex.subjects.Subject<T> eventSubject) {
        this.subject = eventSubject;
    }

    /**
     * Any subtype of T is accepted and pushed unchanged to the single shared subject.
     */
    public <E extends T> void send(E e) {
        this.subject.onNext(e);
    }

    /** GoodieService records its events through this. */
    @Override
    public void record(T e) {
        send(e);
    }

    public <E extends T> io.reactivex.Observable<E> observe(Class<E> cls) {
        return this.subject.ofType(cls);
    }

    /** The events of a class on the app's one bus (the one that Koin holds). */
    @SuppressWarnings("unchecked")
    public static <E> io.reactivex.Observable<E> listen(Class<E> cls) {
        return ((RxBus<Object>) Injector.inject(RxBus.class).getValue()).observe(cls);
    }

    public static <T> RxBus<T> create() {
        return new RxBus<>();
    }
}
