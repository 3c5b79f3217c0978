package common;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Checks the permissions that the app asks for.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** True when either location permission is granted, so the device location can be read. */
    public static boolean hasLocationPermission(Context context) {
        if (context == null) {
            return false;
        }
        for (String permission : PermissionConstants.LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
