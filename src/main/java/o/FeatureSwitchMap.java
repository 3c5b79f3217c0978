/*
 * Holds a lookup table from the ordinals of the getViewModelStore.onMessageChannelReady constants
 * to fixed case numbers 1 through 27, filled once when the class initializes. A switch over those
 * constants indexes this array with a constant's ordinal() and branches on the stored int. Because
 * of this, the branch numbers stay the same even if the constants are reordered. The array is
 * sized from values().length, so every ordinal is a valid index.
 */
package o;

public final class FeatureSwitchMap {
    /**
     * Slots default to 0. A constant not assigned below keeps 0, which matches none of the case
     * numbers 1 to 27.
     */
    public static final int[] $SwitchMap$o$getViewModelStore$onMessageChannelReady = new int[getViewModelStore.onMessageChannelReady.values().length];

    static {
        // Each line writes to the slot of one constant's ordinal, so the table does not depend on
        // declaration order. For example, if Core were declared third, index 2 would hold 1.
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.Core.ordinal()] = 1;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.AppEvents.ordinal()] = 2;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.CodelessEvents.ordinal()] = 3;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.RestrictiveDataFiltering.ordinal()] = 4;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.Instrument.ordinal()] = 5;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.CrashReport.ordinal()] = 6;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.CrashShield.ordinal()] = 7;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.ThreadCheck.ordinal()] = 8;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.ErrorReport.ordinal()] = 9;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.AnrReport.ordinal()] = 10;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.AAM.ordinal()] = 11;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.PrivacyProtection.ordinal()] = 12;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.SuggestedEvents.ordinal()] = 13;
        // Numbers follow the order of these lines, not the ordinals, so IntelligentIntegrity gets
        // 14 wherever it sits among the constants.
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.IntelligentIntegrity.ordinal()] = 14;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.ModelRequest.ordinal()] = 15;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.EventDeactivation.ordinal()] = 16;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.OnDeviceEventProcessing.ordinal()] = 17;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.OnDevicePostInstallEventProcessing.ordinal()] = 18;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.IapLogging.ordinal()] = 19;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.IapLoggingLib2.ordinal()] = 20;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.Monitoring.ordinal()] = 21;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.Login.ordinal()] = 22;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.ChromeCustomTabsPrefetching.ordinal()] = 23;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.IgnoreAppSwitchToLoggedOut.ordinal()] = 24;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.BypassAppSwitch.ordinal()] = 25;
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.Share.ordinal()] = 26;
        // Places takes the last number, 27. A constant without its own line here maps to 0.
        $SwitchMap$o$getViewModelStore$onMessageChannelReady[getViewModelStore.onMessageChannelReady.Places.ordinal()] = 27;
    }
}
