/*
 * Defines panel flags as bit values and turns a numeric bitmask into the matching set of flags.
 * The static block creates the companion and caches a set of all the constants, which flagsOf
 * scans.
 */
package o;

import java.util.EnumSet;

public enum PanelFlag {
    None(0),
    Enabled(1),
    RequireConfirm(2);
    
    public static final Companion companion;
    private static final EnumSet<PanelFlag> ALL;
    private final long bits;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Example: flags 3 gives {Enabled, RequireConfirm}. None has bits 0, so it can never be
         * added.
         */
        public final EnumSet<PanelFlag> flagsOf(long flags) {
            EnumSet<PanelFlag> noneOf = EnumSet.noneOf(PanelFlag.class);
            for (PanelFlag panelFlag : PanelFlag.allValues()) {
                if ((panelFlag.getValue() & flags) != 0) {
                    noneOf.add(panelFlag);
                }
            }
            NullCheck.checkExpressionNotNull(noneOf, "");
            return noneOf;
        }
    }

    static {
        companion = new Companion(null);
        // allValues returns this one cached instance and does not copy it.
        EnumSet<PanelFlag> allOf = EnumSet.allOf(PanelFlag.class);
        NullCheck.checkExpressionNotNull(allOf, "");
        ALL = allOf;
    }

    private PanelFlag(long bits) {
        this.bits = bits;
    }

    public static final EnumSet<PanelFlag> allValues() {
        return ALL;
    }

    public final long getValue() {
        return this.bits;
    }
}
