/*
 * A settings entry with a public, mutable enabled flag; each instance passes the shared Companion,
 * which implements layout.onNavigationEvent, to its getScaleX superclass.
 */
package o;

public final class SettingsItem extends getScaleX {
    public static final Companion COMPANION = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    public boolean enabled;

    public static final class Companion implements layout.onNavigationEvent<SettingsItem> {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker dx) {
            this();
        }
    }

    public SettingsItem() {
        super(COMPANION);
    }
}
