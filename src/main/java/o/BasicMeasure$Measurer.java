/*
 * Groups int constants into nested classes named Attr, Id, Layout and Strings; the same member
 * name, such as ICustomTabsCallback, can appear in several groups because each is qualified by its
 * nested class.
 */
package o;

public final class BasicMeasure$Measurer {

    /**
     * Every member here is a static final int initialised with a literal, so it is a compile-time
     * constant that the Java compiler copies into any class using it; changing a value only takes
     * effect once those users are recompiled.
     */
    public static final class Attr {
        public static final int ICustomTabsCallback = 2131231261;
        public static final int ICustomTabsCallback$Default = 2131231301;
        public static final int ICustomTabsCallback$Stub = 2131231297;
        public static final int ICustomTabsCallback$Stub$Proxy = 2131231314;
        public static final int ICustomTabsService = 2131231327;
        public static final int asBinder = 2131231286;
        public static final int asInterface = 2131231317;
        public static final int extraCallback = 2131231266;
        public static final int extraCallbackWithResult = 2131231274;
        public static final int getDefaultImpl = 2131231302;
        public static final int mayLaunchUrl = 2131231341;
        public static final int onMessageChannelReady = 2131231247;
        public static final int onNavigationEvent = 2131231259;
        public static final int onPostMessage = 2131231300;
        public static final int onRelationshipValidationResult = 2131231277;
        public static final int onTransact = 2131231305;
        public static final int setDefaultImpl = 2131231323;
    }

    /**
     * Same constant rules as Attr; referencing a name through the wrong group compiles but yields
     * a different number.
     */
    public static final class Id {
        public static final int ICustomTabsCallback = 2131363484;
        public static final int extraCallback = 2131363831;
        public static final int extraCallbackWithResult = 2131362676;
        public static final int onMessageChannelReady = 2131362946;
        public static final int onNavigationEvent = 2131363649;
    }

    /**
     * Constants in this group are distinct from one another, so each name maps to exactly one
     * value.
     */
    public static final class Layout {
        public static final int ICustomTabsCallback = 2131558770;
        public static final int asBinder = 2131558779;
        public static final int extraCallback = 2131558778;
        public static final int extraCallbackWithResult = 2131558766;
        public static final int onMessageChannelReady = 2131558771;
        public static final int onNavigationEvent = 2131558769;
    }

    /**
     * Largest group; no values repeat within it, though names such as onNavigationEvent and
     * extraCallback are reused in other groups with different values.
     */
    public static final class Strings {
        public static final int ICustomTabsCallback = 2131887326;
        public static final int ICustomTabsCallback$Default = 2131887331;
        public static final int ICustomTabsCallback$Stub = 2131887328;
        public static final int ICustomTabsCallback$Stub$Proxy = 2131887336;
        public static final int ICustomTabsService = 2131887339;
        public static final int ICustomTabsService$Default = 2131887371;
        public static final int ICustomTabsService$Stub = 2131887373;
        public static final int ICustomTabsService$Stub$Proxy = 2131887378;
        public static final int IPostMessageService = 2131887375;
        public static final int IPostMessageService$Default = 2131887377;
        public static final int IPostMessageService$Stub = 2131887379;
        public static final int IPostMessageService$Stub$Proxy = 2131887376;
        public static final int ITrustedWebActivityCallback = 2131887380;
        public static final int asBinder = 2131887332;
        public static final int asInterface = 2131887338;
        public static final int extraCallback = 2131887327;
        public static final int extraCallbackWithResult = 2131887325;
        public static final int extraCommand = 2131887342;
        public static final int getDefaultImpl = 2131887337;
        public static final int getInterfaceDescriptor = 2131887341;
        public static final int mayLaunchUrl = 2131887343;
        public static final int newSession = 2131887340;
        public static final int newSessionWithExtras = 2131887368;
        public static final int onExtraCallback = 2131887381;
        public static final int onMessageChannelReady = 2131887063;
        public static final int onNavigationEvent = 2131887001;
        public static final int onPostMessage = 2131887333;
        public static final int onRelationshipValidationResult = 2131887329;
        public static final int onTransact = 2131887335;
        public static final int postMessage = 2131887367;
        public static final int receiveFile = 2131887369;
        public static final int requestPostMessageChannel = 2131887344;
        public static final int requestPostMessageChannelWithExtras = 2131887366;
        public static final int setDefaultImpl = 2131887334;
        public static final int updateVisuals = 2131887374;
        public static final int validateRelationship = 2131887372;
        public static final int warmup = 2131887370;
    }
}
