/*
 * Checks the own-card photo screen and the camera screen it starts, with a camera feature and
 * permission set up on the emulated device. The first test opens the photo screen in ADD mode for
 * card vc1 and clicks the front photo button. It runs PhotoCaptureActivity from the captured
 * intent and hands an OK result back, so the front image gets a drawable. Each step is matched
 * against an event name in sentEvents. The second test captures once and checks that the saved
 * bitmap has exactly the size of the overlay's card frame.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/**
 * The photos of an own card: the front is taken with the camera and uploaded, and the screen shows it;
 * the screen and its photo buttons send o.LoyaltyEvents' events.
 */
@RunWith(DeviceRunner.class)
public class VirtualizationSetCardPhotoActivityTest extends Steps {

    @Test
    public void frontPhotoIsTakenAndUploaded() throws Exception {
        List<String> sent = sentEvents();
        signIn("anna@example.com", "Secret123");
        Application app = ApplicationProvider.getApplicationContext();
        // The device must report a camera and grant the camera permission before the screens
        // start.
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity photos = Robolectric.buildActivity(VirtualizationSetCardPhotoActivity.class, VirtualizationSetCardPhotoActivity.Companion
                .newIntent(app, "vc1", null, VirtualizationSetCardPhotoActivity.Mode.ADD)).setup().get();
        ShadowLooper.idleMainLooper();
        // The trailing space after each event name keeps a longer name with the same start from
        // matching.
        await(() -> sent.stream().anyMatch(m -> m.contains("name: loylty_addVCardImages ")));

        photos.findViewById(R.id.front_photo_button).performClick();
        await(() -> sent.stream().anyMatch(m -> m.contains("name: loylty_makeVCardImageOpenFront ")));
        // The front button starts the camera for a result; the same intent is passed to
        // receiveResult later so the result matches that request.
        ShadowActivity.IntentForResult capture = Shadows.shadowOf(photos).getNextStartedActivityForResult();
        assertEquals(PhotoCaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
        Activity camera = Robolectric.buildActivity(PhotoCaptureActivity.class, capture.intent).setup().get();
        camera.findViewById(R.id.captureButton).performClick();
        await(camera::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(camera).getResultCode());

        // The result carries no data intent, so the front image cannot come from it; the test
        // waits for the drawable to appear.
        Shadows.shadowOf(photos).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ImageView front = photos.findViewById(R.id.front_image);
        await(() -> front.getDrawable() != null);
        assertNotNull(front.getDrawable());
        photos.findViewById(R.id.reverse_photo_button).performClick();
        await(() -> sent.stream().anyMatch(m -> m.contains("name: loylty_makeVCardImageOpenBack ")));
    }

    @Test
    public void photoIsCutToTheCardFrame() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity camera = Robolectric.buildActivity(PhotoCaptureActivity.class,
                PhotoCaptureActivity.createIntent(app, "Card", "Front of the card", null, null, false)).setup().get();
        ShadowLooper.idleMainLooper();
        // The frame is read before capture; the saved bitmap must match its width and height
        // exactly.
        Rect frame = ((CardOverlayView) camera.findViewById(R.id.overlayView)).getOverlayRect();
        camera.findViewById(R.id.captureButton).performClick();
        await(camera::isFinishing);
        // The photo is read from a static accessor of PhotoCaptureActivity, not from a result
        // intent.
        Bitmap photo = PhotoCaptureActivity.getSelfieBitmap();
        assertEquals(frame.width(), photo.getWidth());
        assertEquals(frame.height(), photo.getHeight());
    }
}
