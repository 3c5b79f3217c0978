// Stands in for the photo editor SDK's permission requests (the SDK is not served): the camera screen hands
// it the system's answers; the app asks its permissions itself (o.FragmentPermissions), so no request of
// the SDK waits for one here.
package common;

public final class Permissions {
    private Permissions() {
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
