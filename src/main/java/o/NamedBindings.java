/*
 * Builds Binding objects that supply a NamedKey: either fixed from a tag and name, or with its
 * second part computed at resolution by a NameProvider given the Context the resolver returns.
 */
package o;

import android.content.Context;

/**
 * A factory for named key.
 */
public class NamedBindings {
    /**
     * Creates binding for named key.
     */
    public static Binding<?> bind(String tag, String name) {
        return Binding.of(NamedKey.of(tag, name), NamedKey.class);
    }

    public static Binding<?> bind(final String name, final NameProvider<Context> nameProvider) {
        return Binding.from(NamedKey.class)
                .with(Keys.of(Context.class))
                .map(resolver -> namedKey(name, nameProvider, resolver))
                .build();
    }

    private static NamedKey namedKey(final String name, final NameProvider nameProvider,
                                     final Resolver resolver) {
        // resolver.get(Context.class) is cast to Context before the provider sees it; its result
        // becomes the key's second part.
        return NamedKey.of(name, nameProvider.create((Context) resolver.get(Context.class)));
    }

    public interface NameProvider<T> {
        String create(T context);
    }
}
