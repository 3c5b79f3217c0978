/*
 * Static entry points that build a ValueSource from a ValueInitializer through ValueSourceFactory,
 * with an optional InitializationMode.
 */
package o;

public final class ValueSources extends ValueSourcesBase {
    public static <T> ValueSource<T> of(ValueInitializer<? extends T> value) {
        return ValueSourceFactory.create(value);
    }

    public static <T> ValueSource<T> of(InitializationMode lock, ValueInitializer<? extends T> value) {
        return ValueSourceFactory.createWithMode(lock, value);
    }
}
