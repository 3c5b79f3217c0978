/*
 * Checks runtime permission grants through ContextCompat against the held Context. Callers get a
 * setContentPadding result built with fromCallable, so the check happens when that callable is
 * invoked rather than at call time. A static location set varies by SDK level.
 */
package o;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class PermissionChecker {
    private final Context context;
    public static final ConstructorMarker MARKER = new ConstructorMarker(null);
    /**
     * Below API 29 this is fine only; on API 29 background is added; on API 30 and up it is fine
     * plus coarse.
     */
    public static final String[] LOCATION_PERMISSIONS = Build.VERSION.SDK_INT < 29 ? new String[]{"android.permission.ACCESS_FINE_LOCATION"} : Build.VERSION.SDK_INT < 30 ? new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"} : new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    // True only when every permission in the array has been granted.
    private static final Boolean checkAllGranted(String[] strArr, PermissionChecker permissionChecker) {
        boolean z;
        int length = strArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                z = true;
                break;
            }
            String str = strArr[i];
            // A result of 0 means granted; the first non-zero result stops the loop with false,
            // and an empty array reaches the end and gives true.
            if (!(ContextCompat.checkSelfPermission(permissionChecker.context, str) == 0)) {
                z = false;
                break;
            }
            i++;
        }
        return Boolean.valueOf(z);
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public /* synthetic */ ConstructorMarker(SyntheticMarker marker) {
            this();
        }
    }

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public final setContentPadding<Boolean> hasPermissions(String[] strArr) {
        PermissionChecker permissionChecker = this;
        // The lambda captures the array and this instance, so a later change to the array contents
        // changes what gets checked.
        setContentPadding<Boolean> result = setContentPadding.fromCallable(() -> checkAllGranted(strArr, permissionChecker));
        return result;
    }

    public final setContentPadding<Boolean> hasLocationPermission() {
        // On API 31 and up only coarse location is required; below that only fine location.
        return Build.VERSION.SDK_INT >= 31 ? hasPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION"}) : hasPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"});
    }
}
