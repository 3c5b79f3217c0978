/*
 * Exercises the receipt flow of a signed-in user in five tests. Two tests drive the UI: one fills
 * and submits the form, confirms the dialog and follows the success screen back to the card. The
 * other takes a photo through the scanner, with ML Kit's TextRecognition given a fixed result, and
 * checks the outline before sending. Three tests call app.ReceiptImageProcessor directly: an
 * upright photo is saved without being recycled, an unwritable file ends in a Failure action, and
 * an outline near the bottom edge is still cropped and saved.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.mlkit.vision.text.TextRecognition;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;

import start.DeviceRunner;
import start.Steps;

/**
 * A receipt for a loyalty card: its photo is taken, outlined where its text is and uploaded, and the form opens with the
 * receipt that the upload recognised; the form's details are sent, once the reminder is confirmed; the confirmation leads
 * back to the card.
 */
@RunWith(DeviceRunner.class)
public class ReceiptFormActivityTest extends Steps {

    @Test
    public void filledReceiptIsSent() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity form = Robolectric.buildActivity(ReceiptFormActivity.class, ReceiptFormActivity.createResultIntent(
                ApplicationProvider.getApplicationContext(), "lc1", null, null, "lp1", null)).setup().get();
        // Runs the form's posted start-up work before its fields are set.
        ShadowLooper.idleMainLooper();
        ((TextView) form.findViewById(ReceiptR.id.receiptNumberInput)).setText("R/2026/0099");
        ((TextView) form.findViewById(ReceiptR.id.amountInput)).setText("12.50");
        ((TextView) form.findViewById(ReceiptR.id.saleDateInput)).setText("2026-04-02");
        ((TextView) form.findViewById(ReceiptR.id.companyNameInput)).setText("Fresh Bakery");
        // Lets the form handle the typed values before submit is tapped.
        ShadowLooper.idleMainLooper();

        form.findViewById(ReceiptR.id.submitButton).performClick();
        ShadowLooper.idleMainLooper();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-element array lets the lambda store the intent, because locals captured by a
        // lambda must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept on the same poll
        // that finds it.
        await(() -> (next[0] = Shadows.shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(ReceiptSuccessActivity.class.getName(), next[0].getComponent().getClassName());

        // the confirmation's OK leads back to the card
        Activity sent = Robolectric.buildActivity(ReceiptSuccessActivity.class, next[0]).setup().get();
        assertEquals(sent.getString(pl.ixvenia.prd.R.string.receipt_success_title), ((TextView) sent.findViewById(ReceiptR.id.itemTitle)).getText().toString());
        int secure = android.view.WindowManager.LayoutParams.FLAG_SECURE;  // kept out of screenshots
        // Masking with the flag gives the flag back only when that bit is set on the window.
        assertEquals(secure, sent.getWindow().getAttributes().flags & secure);
        sent.findViewById(ReceiptR.id.action_button).performClick();
        assertEquals(pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity.class.getName(),
                Shadows.shadowOf(sent).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void photographedReceiptOpensTheFormWithWhatWasRecognised() throws Exception {
        // The event list is taken before the flow starts and read later, while waiting for the
        // shutter event.
        List<String> sent = sentEvents();
        signIn("anna@example.com", "Secret123");
        Application app = ApplicationProvider.getApplicationContext();
        // Grants the camera permission and reports a camera, so the scanner can start its camera.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.any", true);
        // the receipt card's "add receipt" opens the scanner
        Activity card = Robolectric.buildActivity(StampCardDetailsActivity.class, StampCardDetailsActivity.createIntent(app, "lp1", "lc1", true)).setup().get();
        ShadowLooper.idleMainLooper();
        // The card's add button starts the scanner, whose intent is then built into its own
        // activity.
        card.findViewById(R.id.add_stamp_btn).performClick();
        Activity scanner = Robolectric.buildActivity(ReceiptFormActivity.class, Shadows.shadowOf(card).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        // the camera sees a 100x100 frame, in which the receipt's text fills (30,20)-(70,80)
        ((CameraView) scanner.findViewById(R.id.camera_preview)).onFrame(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // The supplied result is what the next text detection returns: one paragraph boxed at
        // (30,20)-(70,80) in the 100x100 frame.
        TextRecognition.supplyText(new Text("FRESH BAKERY", Collections.singletonList(new Text.Paragraph("FRESH BAKERY",
                new Rect(30, 20, 70, 80), Collections.emptyList(), "en", null, Collections.emptyList()))));
        // The finally block clears the supplied text so later detections in this or other tests do
        // not reuse it.
        try {
            scanner.findViewById(R.id.action_button).performClick();
            await(() -> sent.stream().anyMatch(m -> m.contains("name: loylty_takepic ")));  // the shutter's event
            ScanOverlayView preview = scanner.findViewById(R.id.receipt_preview);
            // Four points are the outline's corners, derived from the paragraph box.
            await(() -> preview.getPoints().size() == 4);
            assertEquals(20f, preview.getPoints().get(0).x, 0.01f);  // the text's left edge less a tenth of the width
            // Once the outline is shown, the shutter button becomes the send button.
            assertEquals(scanner.getString(pl.ixvenia.prd.R.string.send), ((TextView) scanner.findViewById(R.id.action_button)).getText().toString());
        } finally {
            TextRecognition.supplyText(null);
        }

        // The second tap sends the outlined photo and starts the form.
        scanner.findViewById(R.id.action_button).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(scanner).getNextStartedActivity()) != null);
        Activity form = Robolectric.buildActivity(ReceiptFormActivity.class, next[0]).setup().get();
        ShadowLooper.idleMainLooper();
        // The company name comes from the upload's recognised receipt, not from the text supplied
        // for local detection.
        assertEquals("North Gallery Club", ((TextView) form.findViewById(ReceiptR.id.companyNameInput)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uprightPhotoStaysUsableForTextDetection() throws Exception {
        // a decoded camera photo is immutable; taken upright, it goes on to text detection as it is
        Bitmap photo = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
        File file = File.createTempFile("receipt", ".jpg");
        // A rotation of 0 leaves the photo upright; the null argument is passed as the
        // constructor's only parameter.
        new app.ReceiptImageProcessor(null).processPhoto(photo, file, 0, new DisplayMetrics());
        // Saving runs asynchronously, so the test waits until the file has content.
        await(() -> file.length() > 0);
        // The immutable input must not be recycled after processing.
        assertFalse(photo.isRecycled());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoThatCannotBeSavedEndsTheProgressWithAnError() throws Exception {
        // the photo's file is a folder, so writing the upright photo fails
        File folder = java.nio.file.Files.createTempDirectory("receipt").toFile();
        // The target is a directory, so writing the photo to it fails.
        app.ReceiptImageProcessor processor = new app.ReceiptImageProcessor(null);
        processor.processPhoto(Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888), folder, 0, new DisplayMetrics());
        // The scan state reports the failure asynchronously; the test waits for a Failure action.
        await(() -> processor.getScanState().getValue().getAction() instanceof ReceiptAction.Failure);
        // No dialog stays open once the failure is reported.
        assertEquals(DialogState.NONE, processor.getScanState().getValue().getDialogState());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void receiptOutlinedNearThePhotosBottomIsCroppedAndSaved() throws Exception {
        // the outline's margin below the text reaches past the photo's bottom edge: the crop ends at that edge
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        File file = File.createTempFile("receipt", ".jpg");
        // The outline spans x 10 to 90 and y 60 to 95 in a 100x100 photo, so any margin added
        // below y 95 would pass the bottom edge.
        new app.ReceiptImageProcessor(null).sendPhoto(photo,
                List.of(new PointF(10, 60), new PointF(90, 60), new PointF(90, 95), new PointF(10, 95)), file);
        // A non-empty file shows that the crop stayed within the photo and was saved.
        await(() -> file.length() > 0);
    }
}
