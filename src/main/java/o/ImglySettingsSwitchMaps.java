/*
 * Holds two identical tables indexed by the ordinal of an ImglySettings.onNavigationEvent
 * constant. Each maps UNLOCKED to 1, UNINITIALIZED to 2 and LOCKED to 3, so code can branch on a
 * fixed small number instead of the ordinal itself.
 */
package o;

import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;

public final class ImglySettingsSwitchMaps {
    /**
     * Sized from values(), so every constant has a slot, and any ordinal not set below stays 0.
     */
    public static final int[] $SwitchMap$ly$img$android$pesdk$backend$model$state$manager$ImglySettings$onNavigationEvent = new int[ImglySettings.onNavigationEvent.values().length];
    public static final int[] $SwitchMap$ly$img$android$pesdk$backend$model$state$manager$ImglySettings$onNavigationEvent$;

    static {
        ImglySettings.onNavigationEvent unlocked = ImglySettings.onNavigationEvent.UNLOCKED;
        $SwitchMap$ly$img$android$pesdk$backend$model$state$manager$ImglySettings$onNavigationEvent[unlocked.ordinal()] = 1;
        ImglySettings.onNavigationEvent uninitialized = ImglySettings.onNavigationEvent.UNINITIALIZED;
        $SwitchMap$ly$img$android$pesdk$backend$model$state$manager$ImglySettings$onNavigationEvent[uninitialized.ordinal()] = 2;
        ImglySettings.onNavigationEvent locked = ImglySettings.onNavigationEvent.LOCKED;
        $SwitchMap$ly$img$android$pesdk$backend$model$state$manager$ImglySettings$onNavigationEvent[locked.ordinal()] = 3;
        // The second table gets the same three entries, reusing the constants fetched above.
        $SwitchMap$ly$img$android$pesdk$backend$model$state$manager$ImglySettings$onNavigationEvent$ = new int[ImglySettings.onNavigationEvent.values().length];
        $SwitchMap$ly$img$android$pesdk$backend$model$state$manager$ImglySettings$onNavigationEvent$[unlocked.ordinal()] = 1;
        $SwitchMap$ly$img$android$pesdk$backend$model$state$manager$ImglySettings$onNavigationEvent$[uninitialized.ordinal()] = 2;
        $SwitchMap$ly$img$android$pesdk$backend$model$state$manager$ImglySettings$onNavigationEvent$[locked.ordinal()] = 3;
    }
}
