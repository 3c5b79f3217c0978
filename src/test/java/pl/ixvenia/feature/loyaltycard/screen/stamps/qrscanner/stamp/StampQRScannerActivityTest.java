/*
 * One test runs the stamp scanner of program lp3 in ADDING mode twice. The scan helper signs in,
 * grants the camera, builds the scanner and picks an amount from its amount list. The show helper
 * feeds the scanner a generated QR frame and returns whichever activity the scan starts. Picking
 * one stamp leads straight to the add-stamp success screen, while picking two leads to the pin
 * screen, where four digit keys are tapped before success follows.
 */
package pl.ixvenia.feature.loyaltycard.screen.stamps.qrscanner.stamp;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import o.LoyaltyAddStampSuccessActivity;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.StampsMode;
import pl.ixvenia.feature.loyaltycard.screen.stamps.pin.stamp.PinStampActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** The stamp scanner: a shop's QR code adds a stamp; more at once need the staff's pin on the pin screen. */
@RunWith(DeviceRunner.class)
public class StampQRScannerActivityTest extends Steps {

    @Test
    public void scannedCodesAddStamps() throws Exception {
        // With amount 1, the scan alone leads to the success screen, with no pin step.
        Intent success = show(scan(1), "QR-BAKERY-1");
        assertEquals(LoyaltyAddStampSuccessActivity.class.getName(), success.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(LoyaltyAddStampSuccessActivity.class, success).setup().get();
        assertEquals("4 stamps have been added to your card", ((TextView) screen.findViewById(R.id.description_text)).getText().toString());

        // A second call signs in again and builds a new scanner, this time with amount 2, which
        // leads to the pin screen.
        Intent pin = show(scan(2), "QR-BAKERY-1");
        assertEquals(PinStampActivity.class.getName(), pin.getComponent().getClassName());
        Activity pinScreen = Robolectric.buildActivity(PinStampActivity.class, pin).setup().get();
        // Keys are found by their labels inside the keyboard view and clicked in this order, and
        // click idles the looper after each one.
        for (String digit : new String[] {"4", "3", "2", "1"}) {
            click(pinScreen.findViewById(R.id.keyboard), digit);
        }
        Intent[] next = new Intent[1];
        // The pin check finishes asynchronously, so the started activity is polled until one is
        // recorded.
        await(() -> (next[0] = Shadows.shadowOf(pinScreen).getNextStartedActivity()) != null);
        screen = Robolectric.buildActivity(LoyaltyAddStampSuccessActivity.class, next[0]).setup().get();
        assertEquals("6 stamps have been added to your card", ((TextView) screen.findViewById(R.id.description_text)).getText().toString());
    }

    /** Clicks the control that shows the text (the row or key that holds it). */
    private static void click(View in, String text) {
        // Any view whose text contains the string matches, ignoring case, and get(0) takes the
        // first one in tree order.
        ArrayList<View> found = new ArrayList<>();
        in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        // Walks up the parents until one has a click listener, because the text may sit in a child
        // of the clickable row or key.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();  // a key takes the next click once the click is through
    }

    /** The scanner of the stamp program, the camera allowed, with the amount of stamps chosen. */
    private Activity scan(int amount) throws Exception {
        signIn("anna@example.com", "Secret123");
        Application app = ApplicationProvider.getApplicationContext();
        // The permission is granted before the scanner activity is built, so it starts with camera
        // access.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity scanner = Robolectric.buildActivity(StampQRScannerActivity.class,
                StampQRScannerActivity.newIntent(app, "lp3", StampsMode.ADDING, 10, false)).setup().get();
        // The amount's label is clicked in the amount list before any frame is shown, so the scan
        // uses that amount.
        click(scanner.findViewById(R.id.amount_list), String.valueOf(amount));
        return scanner;
    }

    /** Shows the camera a frame with the QR code: the screen that the scan opens. */
    private static Intent show(Activity scanner, String code) throws Exception {
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        // Row-major mapping: index i is column i % 200 and row i / 200 of the QR matrix, black for
        // a set module.
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = qr.get(i % 200, i / 200) ? Color.BLACK : Color.WHITE;
        }
        ((common.ScannerView) scanner.findViewById(R.id.barcode_view)).onFrame(pixels, 200, 200);
        Intent[] next = new Intent[1];
        // The decode and the follow-up navigation happen asynchronously, so the shadow is polled
        // until an activity is started.
        await(() -> (next[0] = Shadows.shadowOf(scanner).getNextStartedActivity()) != null);
        return next[0];
    }
}
