/*
 * Injection factory that builds an OptIn from three providers, pulling a fresh context, name and
 * count from them on every get call instead of caching values.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class OptInFactory implements ValueFactory {
    private final Provider<Context> contextProvider;
    private final Provider<Integer> countProvider;
    private final Provider<String> nameProvider;

    @Override
    public Object get() {
        return createOptIn();
    }

    public OptInFactory(Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Integer> countProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.countProvider = countProvider;
    }

    public OptIn createOptIn() {
        // The count Integer is unboxed, so a null from its provider throws NullPointerException.
        return newOptIn(this.contextProvider.get(), this.nameProvider.get(), this.countProvider.get().intValue());
    }

    public static OptInFactory create(Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Integer> countProvider) {
        return new OptInFactory(contextProvider, nameProvider, countProvider);
    }

    /**
     * Builds an OptIn directly from plain values, bypassing the providers.
     */
    public static OptIn newOptIn(Context context, String name, int count) {
        return new OptIn(context, name, count);
    }
}
