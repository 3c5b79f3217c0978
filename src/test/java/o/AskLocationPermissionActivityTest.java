/*
 * Drives the location permission screen through Robolectric. Clicking allow records a permission
 * request, and the test sends results back by calling onRequestPermissionsResult directly with
 * that request's code and permission list. A denial must leave the screen open. Only after both
 * location permissions are granted and a granted result arrives does the screen finish with
 * RESULT_OK.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The location permission step: "allow" asks the system for the location permissions; once they are granted the
// step ends with OK, and a refusal asks whether to go on without them.
@RunWith(DeviceRunner.class)
public class AskLocationPermissionActivityTest extends Steps {

    @Test
    public void allowAsksForTheLocationAndEndsOnceItIsGranted() {
        Activity screen = Robolectric.buildActivity(AskLocationPermissionActivity.class, AskLocationPermissionActivity.Companion
                .createIntent(ApplicationProvider.getApplicationContext(), false)).setup().get();
        screen.findViewById(R.id.allow).performClick();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(screen).getLastRequestedPermission();
        // The screen asks with request code 2342, and both results below are sent back with that
        // same code.
        assertEquals(2342, request.requestCode);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // One DENIED entry for each of the two location permissions. The screen stays open instead
        // of finishing.
        screen.onRequestPermissionsResult(2342, request.requestedPermissions, denied);
        assertFalse(screen.isFinishing());
        // Grants both permissions in the shadow, so any permission check the screen makes now
        // matches the granted array passed next.
        Shadows.shadowOf(screen).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        screen.onRequestPermissionsResult(2342, request.requestedPermissions, granted);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }
}
