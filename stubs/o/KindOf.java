// Stands in for Koin's Kind (org.koin.core.definition.Kind) under the app's name KindOf.
package o;

import org.koin.core.definition.Kind;

public final class KindOf extends callTransformedTouchEvent {
    public static final KindOf Singleton = new KindOf(Kind.Singleton);
    public static final KindOf Factory = new KindOf(Kind.Factory);
    public static final KindOf Scoped = new KindOf(Kind.Scoped);

    private KindOf(Kind kind) {
        super(kind);
    }
}
