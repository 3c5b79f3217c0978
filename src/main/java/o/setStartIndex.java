/*
 * Groups int constants into three nested holders of six, three and two values.
 */
package o;

public final class setStartIndex {
    /**
     * These are assigned in a static block rather than at declaration, so they are not
     * compile-time constants and are read from this class at run time instead of being inlined.
     */
    public static final class onMessageChannelReady {
        public static final int ICustomTabsCallback;
        public static final int ICustomTabsCallback$Default;
        public static final int extraCallback;
        public static final int extraCallbackWithResult;
        public static final int onMessageChannelReady;
        public static final int onNavigationEvent;

        static {
            ICustomTabsCallback = 2131363831;
            ICustomTabsCallback$Default = 2131364208;
            extraCallback = 2131363484;
            extraCallbackWithResult = 2131363116;
            onMessageChannelReady = 2131362392;
            onNavigationEvent = 2131362722;
        }
    }

    public static final class onNavigationEvent {
        public static final int ICustomTabsCallback;
        public static final int onMessageChannelReady;
        public static final int onNavigationEvent;

        static {
            ICustomTabsCallback = 2131558764;
            onMessageChannelReady = 2131558776;
            onNavigationEvent = 2131558763;
        }
    }

    /**
     * Each nested holder is initialized on its own first use, so reading one does not run the
     * static blocks of the others.
     */
    public static final class extraCallbackWithResult {
        public static final int extraCallback;
        public static final int onNavigationEvent;

        static {
            extraCallback = 2131887361;
            onNavigationEvent = 2131887360;
        }
    }
}
