/*
 * Feeds a generated EAN-13 barcode straight into the scanner view as a frame of pixels, then
 * checks the activity the scanner starts. Both tests sign in, report a camera and grant the camera
 * permission before building the scanner. They render the code with ZXing into a 300 by 100 array
 * of black and white colour ints. The first test checks the form intent's extras; the second
 * checks that two frames of the same code start only one activity.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.datasource.model.response.loyaltycard.enums.CardType;
import start.DeviceRunner;
import start.Steps;

/** A plastic card's barcode, shown to the camera, goes on to the card's form with its number and format. */
@RunWith(DeviceRunner.class)
public class BarcodeScannerActivityTest extends Steps {

    @Test
    public void scannedBarcodeFillsTheCardForm() throws Exception {
        signIn("anna@example.com", "Secret123");
        Application app = ApplicationProvider.getApplicationContext();
        // Set before the activity is built, so the scanner's setup sees a device with a camera and
        // a granted camera permission.
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class,
                BarcodeScannerActivity.Companion.createIntent(app, CardType.CustomVirtual, null, null)).setup().get();

        // ZXing renders the code into a 300 by 100 BitMatrix, true where a bar is.
        BitMatrix code = new EAN13Writer().encode("5901234123457", BarcodeFormat.EAN_13, 300, 100);
        int[] pixels = new int[300 * 100];
        for (int i = 0; i < pixels.length; i++) {
            // Fills row by row: index i maps to column i % 300 and row i / 300, so i = 301 reads
            // cell (1, 1).
            pixels[i] = code.get(i % 300, i / 300) ? Color.BLACK : Color.WHITE;
        }
        ((common.ScannerView) scanner.findViewById(ViewIds.id.barcodeView)).onFrame(pixels, 300, 100);

        Intent form = Shadows.shadowOf(scanner).getNextStartedActivity();
        // The form started is the TextViewOnReceiveContentListener activity. It carries the
        // decoded digits as BARCODE and the format enum as BARCODE_FORMAT.
        assertEquals(TextViewOnReceiveContentListener.class.getName(), form.getComponent().getClassName());
        assertEquals("5901234123457", form.getStringExtra("BARCODE"));
        assertEquals(BarcodeFormat.EAN_13, form.getSerializableExtra("BARCODE_FORMAT"));
    }

    /**
     * Two decodes of the same code must not open two forms: only the first frame starts one.
     */
    @Test
    public void aBarcodeSeenInSeveralFramesOpensTheFormOnce() throws Exception {
        signIn("anna@example.com", "Secret123");
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class,
                BarcodeScannerActivity.Companion.createIntent(app, CardType.CustomVirtual, null, null)).setup().get();

        BitMatrix code = new EAN13Writer().encode("5901234123457", BarcodeFormat.EAN_13, 300, 100);
        int[] pixels = new int[300 * 100];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = code.get(i % 300, i / 300) ? Color.BLACK : Color.WHITE;
        }
        common.ScannerView camera = scanner.findViewById(ViewIds.id.barcodeView);
        camera.onFrame(pixels, 300, 100);
        camera.onFrame(pixels, 300, 100);  // the next frame, before the form's screen covers the scanner

        assertNotNull(Shadows.shadowOf(scanner).getNextStartedActivity());
        // getNextStartedActivity takes the intent it returns off the shadow's queue, so this
        // second call returns null only if nothing else was started.
        assertNull(Shadows.shadowOf(scanner).getNextStartedActivity());
    }
}
