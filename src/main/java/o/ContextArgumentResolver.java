/*
 * Singleton resolver that turns a resolution scope into a ContextArgument wrapping the Context the
 * scope holds.
 */
package o;

import android.content.Context;

public final class ContextArgumentResolver implements ArgumentResolver {
    public static final ContextArgumentResolver INSTANCE = new ContextArgumentResolver();

    @Override
    public final Object convert(ResolutionScope scope) {
        return new ContextArgument(scope.get(Context.class));
    }

    private ContextArgumentResolver() {
    }
}
