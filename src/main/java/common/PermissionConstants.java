package common;

import android.Manifest;

/**
 * The permissions that the app asks for together.
 */
public final class PermissionConstants {
    private PermissionConstants() {
    }

    /** Precise and approximate location (the user may grant only the approximate one). */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
}
