package o;

/**
 * Answers a PermissionRequester's request.
 */
public interface PermissionListener {
    /** granted: the location permission; alwaysGranted: also in the background. */
    void onPermissionsResult(boolean granted, boolean alwaysGranted);

    /** The request failed. */
    void onPermissionsError(int permissionCode, String permission);
}
