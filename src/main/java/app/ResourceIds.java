/*
 * Groups fixed int constants by kind in nested classes: drawables, strings, layouts, view IDs and
 * two plain IDs.
 */
package app;

/**
 * As static final int literals, these values are compile-time constants that javac copies into
 * each class that reads them, so a changed value takes effect in callers only after they are
 * recompiled.
 */
public final class ResourceIds {
    public static final class Ids {
        public static final int firstId = 2131820563;
        public static final int secondId = 2131820557;

    }

    public static final class drawable {
        public static final int background = 2131231314;
        public static final int border = 2131231330;
        public static final int frame = 2131231331;
        public static final int handle = 2131231332;
        public static final int marker = 2131231333;
        public static final int mask = 2131231334;
        public static final int shadow = 2131231335;
        public static final int outline = 2131231336;
        public static final int arrow = 2131231337;
        public static final int dot = 2131231338;
        public static final int grid = 2131231339;
        public static final int line = 2131231340;
        public static final int pin = 2131231341;
    }

    /**
     * Values rise in declaration order but are not contiguous, so none can be derived by adding an
     * offset to title.
     */
    public static final class string {
        public static final int title = 2131887309;
        public static final int message = 2131887317;
        public static final int label = 2131887357;
        public static final int hint = 2131887361;
        public static final int summary = 2131887362;
        public static final int description = 2131887363;
        public static final int error = 2131887365;
        public static final int loading = 2131887380;
        public static final int confirm = 2131887382;
        public static final int cancel = 2131887383;
        public static final int retry = 2131887388;
        public static final int empty = 2131887709;
    }

    public static final class layout {
        public static final int item_view = 2131558777;
        public static final int content_view = 2131558757;
    }

    public static final class id {
        public static final int container = 2131363484;
        public static final int text = 2131363649;
        public static final int icon = 2131363750;
    }
}
