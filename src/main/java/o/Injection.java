package o;

/** The app's lookup in its Koin container under another name: o.Injector's lazy value, held in a ValueHolder. */
public final class Injection {
    private Injection() {
    }

    public static <T> ValueHolder<T> get(Class<T> type) {
        Lazy<T> lazy = Injector.inject(type);
        return new ValueHolder<T>(null, false) {
            @Override
            public T get() {
                return lazy.getValue();
            }
        };
    }
}
