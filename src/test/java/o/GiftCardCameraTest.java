package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import ly.img.android.pesdk.ui.activity.CameraPreviewActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The own picture's capture button in the gift card's personalization starts the photo editor's camera
// (CameraPreviewActivity) through its builder (ImagePickerLauncher, a CameraPreviewBuilder) with the card's
// editor settings; the camera makes the editor's state for their edition, whose licence check refuses it
// without a licence (the verifier fails on the unsigned demo licence).
@RunWith(DeviceRunner.class)
public class GiftCardCameraTest extends Steps {

    @Test
    public void capturingAPictureStopsAtTheCamerasLicence() throws Exception {
        signInAsGuest();
        GiftCardActivity activity = Robolectric.buildActivity(GiftCardActivity.class).setup().get();
        activity.replaceFragment(new GiftCardPersonalizationFragment(), true, true);
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.captureImageBtn).performClick();

        Intent camera = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CameraPreviewActivity.class.getName(), camera.getComponent().getClassName());
        RuntimeException e = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(CameraPreviewActivity.class, camera).create());
        assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(frame -> frame.getClassName().equals(LicenseVerifier.class.getName())));
        assertFalse(Edition.PESDK.isLicensed());
    }
}
