// Stands in for kotlinx.coroutines' NULL surrogate (kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL) under the
// release's name app.NullSymbol, for app.MutableStates: the served marker, so the served state flow reads it as null.
package app;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class NullSymbol {
    public static final Object NULL = NullSurrogateKt.NULL;

    private NullSymbol() {
    }
}
