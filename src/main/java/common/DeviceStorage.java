/*
 * Chooses which Context to use for storage, depending on whether the user has unlocked the device
 * on Android N and later.
 */
package common;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;

class DeviceStorage {

    static Context getStorageContext(Application application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !((UserManager) application.getSystemService(Context.USER_SERVICE)).isUserUnlocked()) {

            /* Redirect everything to device encrypted storage until user unlock. */
            return application.createDeviceProtectedStorageContext();
        }
        return application;
    }

    static boolean isDeviceProtected(Context context) {
        // Before Android N this returns false without calling isDeviceProtectedStorage, which that
        // version introduced.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context.isDeviceProtectedStorage();
    }
}
