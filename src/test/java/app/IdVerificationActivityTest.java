/*
 * Signs in and starts IdVerificationActivity for card "gift-501", then walks its steps: next, the
 * front and back photos of the document, next, a selfie, next. Each photo goes through takePhoto,
 * which answers the camera request itself instead of running PhotoCaptureActivity. The test then
 * waits for a dialog that has a message view and checks its text.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import o.PhotoCaptureActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The identity verification of a gift card (opened by class name with its CARD_ID): both sides of the document and a
// selfie are taken, the result step sends them encrypted for the backend stand-in (GiftCardInteractor.verifyIdentity),
// which decrypts them and starts the card's check, and the server's message shows.
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdVerificationActivityTest extends Steps {

    @Test
    public void theDocumentAndSelfieAreSentAndTheCheckStarts() throws Exception {
        signIn("anna@example.com", "Secret123");
        Intent start = new Intent().setClassName("pl.ixvenia.prd", "app.IdVerificationActivity").putExtra("CARD_ID", "gift-501");
        IdVerificationActivity screen = Robolectric.buildActivity(IdVerificationActivity.class, start).setup().get();
        // Idling runs what setup posted to the main looper before the first click.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.nextButton).performClick();
        takePhoto(screen, R.id.cardFrontFaceCamera);
        takePhoto(screen, R.id.cardBackFaceCamera);
        screen.findViewById(R.id.giftCardVerificationNextStepButton).performClick();
        ShadowLooper.idleMainLooper();
        takePhoto(screen, R.id.cardSelfieFaceCamera);
        screen.findViewById(R.id.giftCardVerificationNextStepButton).performClick();
        // The condition checks for the message view as well as the dialog, so a dialog that is
        // still being built is not read too early.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("We are checking your documents for the card.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Clicks the given camera view and checks that it asked for PhotoCaptureActivity for a result.
     * It places a 64 by 40 bitmap filled with one colour through
     * PhotoCaptureActivity.setSelfieBitmap, then delivers RESULT_OK for that same request with an
     * empty intent. The result carries no data; the picture is handed over only through
     * setSelfieBitmap.
     */
    private static void takePhoto(IdVerificationActivity screen, int camera) {
        ShadowLooper.idleMainLooper();
        screen.findViewById(camera).performClick();
        Intent capture = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PhotoCaptureActivity.class.getName(), capture.getComponent().getClassName());
        Bitmap photo = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        PhotoCaptureActivity.setSelfieBitmap(photo);
        Shadows.shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent());
        // Idling after the result lets the screen handle it before the next camera or button
        // click.
        ShadowLooper.idleMainLooper();
    }
}
