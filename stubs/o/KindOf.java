// Stands in for Koin's Kind (org.koin.core.definition.Kind) under the name that the app's service
// declarations give it.
package o;

import org.koin.core.definition.Kind;

public final class KindOf {
    public static final KindOf Singleton = new KindOf(Kind.Singleton);
    public static final KindOf Factory = new KindOf(Kind.Factory);

    final Kind kind;

    private KindOf(Kind kind) {
        this.kind = kind;
    }
}
