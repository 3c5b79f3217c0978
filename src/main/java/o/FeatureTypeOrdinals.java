/*
 * Gives each listed FeatureManager.Feature constant a fixed number from 1 to 21, stored at that
 * constant's ordinal. The table is filled once when the class loads, so a lookup by ordinal gives
 * the same number whatever order the enum declares its constants in.
 */
package o;

import com.facebook.internal.FeatureManager;

public final class FeatureTypeOrdinals {
    /**
     * Sized by the enum's constant count. Any constant not assigned below keeps 0, which no listed
     * constant uses. For example, if CrashReport had ordinal 0, slot 0 would hold 3.
     */
    public static final int[] $SwitchMap$o$FeatureManager$Feature = new int[FeatureManager.Feature.values().length];

    static {
        // Each slot is found through the constant's ordinal at run time rather than a fixed index.
        // That keeps the mapping right if the enum adds or reorders constants.
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.RestrictiveDataFiltering.ordinal()] = 1;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.Instrument.ordinal()] = 2;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.CrashReport.ordinal()] = 3;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.CrashShield.ordinal()] = 4;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.ThreadCheck.ordinal()] = 5;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.ErrorReport.ordinal()] = 6;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.AnrReport.ordinal()] = 7;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.AAM.ordinal()] = 8;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.PrivacyProtection.ordinal()] = 9;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.SuggestedEvents.ordinal()] = 10;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.IntelligentIntegrity.ordinal()] = 11;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.ModelRequest.ordinal()] = 12;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.EventDeactivation.ordinal()] = 13;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.OnDeviceEventProcessing.ordinal()] = 14;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.OnDevicePostInstallEventProcessing.ordinal()] = 15;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.IapLogging.ordinal()] = 16;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.IapLoggingLib2.ordinal()] = 17;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.ChromeCustomTabsPrefetching.ordinal()] = 18;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.Monitoring.ordinal()] = 19;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.IgnoreAppSwitchToLoggedOut.ordinal()] = 20;
        $SwitchMap$o$FeatureManager$Feature[FeatureManager.Feature.BypassAppSwitch.ordinal()] = 21;
    }
}
