// Stands in for Koin's KoinComponent (org.koin.core.component.KoinComponent) under the app's name:
// ICustomTabsCallback() is getKoin(), and extraCallback.onNavigationEvent is its default, the global Koin.
package o;

import org.koin.mp.KoinPlatformTools;

public interface onFinishedMotionScene {

    /** getKoin() */
    isUsedOnShow ICustomTabsCallback();

    /** KoinComponent's default members. */
    final class extraCallback {
        private extraCallback() {
        }

        /** getKoin(): the Koin that the app started. */
        public static isUsedOnShow onNavigationEvent(onFinishedMotionScene component) {
            return new isUsedOnShow(KoinPlatformTools.INSTANCE.defaultContext().get());
        }
    }
}
