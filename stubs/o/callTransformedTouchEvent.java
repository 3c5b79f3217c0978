// Stands in for Koin's Kind (org.koin.core.definition.Kind) under the app's name.
package o;

import org.koin.core.definition.Kind;

/**
 * A class here, unlike Koin's Kind enum: no values() or ordinal.
 */
public class callTransformedTouchEvent {
    public static final callTransformedTouchEvent Singleton = new callTransformedTouchEvent(Kind.Singleton);
    public static final callTransformedTouchEvent Factory = new callTransformedTouchEvent(Kind.Factory);
    public static final callTransformedTouchEvent Scoped = new callTransformedTouchEvent(Kind.Scoped);

    final Kind kind;

    protected callTransformedTouchEvent(Kind kind) {
        this.kind = kind;
    }
}
