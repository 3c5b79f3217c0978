package o;

import android.content.Context;

public final class OptInFactory implements ValueFactory {
    private final ValueSupplier<Context> contextProvider;
    private final ValueSupplier<Integer> countProvider;
    private final ValueSupplier<String> nameProvider;

    @Override
    public Object get() {
        return createOptIn();
    }

    public OptInFactory(ValueSupplier<Context> contextProvider, ValueSupplier<String> nameProvider, ValueSupplier<Integer> countProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.countProvider = countProvider;
    }

    /**
     * Reads all three suppliers on every call and builds a new OptIn each time; nothing is cached.
     */
    public OptIn createOptIn() {
        // A null count from countProvider fails when it is unboxed to int.
        return newOptIn(this.contextProvider.get(), this.nameProvider.get(), this.countProvider.get().intValue());
    }

    public static OptInFactory create(ValueSupplier<Context> contextProvider, ValueSupplier<String> nameProvider, ValueSupplier<Integer> countProvider) {
        return new OptInFactory(contextProvider, nameProvider, countProvider);
    }

    public static OptIn newOptIn(Context context, String name, int count) {
        return new OptIn(context, name, count);
    }
}
