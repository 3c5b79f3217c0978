// Stands in for Koin's Kind (org.koin.core.definition.Kind) under the app's name DefinitionKind.
package o;

import org.koin.core.definition.Kind;

public final class DefinitionKind extends callTransformedTouchEvent {
    public static final DefinitionKind Singleton = new DefinitionKind(Kind.Singleton);
    public static final DefinitionKind Factory = new DefinitionKind(Kind.Factory);
    public static final DefinitionKind Scoped = new DefinitionKind(Kind.Scoped);

    private DefinitionKind(Kind kind) {
        super(kind);
    }
}
