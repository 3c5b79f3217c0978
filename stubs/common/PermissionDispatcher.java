// Stands in for the photo editor SDK's permission helper, which hands an activity's permission result on to the request that waits for it; the editor here asks for no permission, so no request waits.
package common;

public final class PermissionDispatcher {
    private PermissionDispatcher() {
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
