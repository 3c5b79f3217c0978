/*
 * Supplies a string built from a Context. provide and get both fetch a Context from the injected
 * provider on each call and hand it to StringModule.provideString, and a null result is rejected
 * with the fixed message rather than returned.
 */
package o;

import android.content.Context;

public final class ContextStringFactory implements ProviderFactory {
    private final InstanceProvider<Context> contextProvider;

    public Object provide() {
        return this.get();
    }

    public ContextStringFactory(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public String get() {
        return provideString((Context) this.contextProvider.provide());
    }

    public static ContextStringFactory create(InstanceProvider<Context> contextProvider) {
        return new ContextStringFactory(contextProvider);
    }

    public static String provideString(Context context) {
        return (String) NullChecks.checkNotNull(StringModule.provideString(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
