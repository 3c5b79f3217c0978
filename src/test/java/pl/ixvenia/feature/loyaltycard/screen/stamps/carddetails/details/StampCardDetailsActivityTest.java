/*
 * Two tests cover the stamp card of program lp3 and card lc3 for a signed-in user. The first waits
 * for the collect button and checks for a single three-stamp label. It follows collect into the
 * reward scanner, feeds the scanner a frame drawn from a generated QR code, then goes through the
 * reward success screen and its confirm dialog back to the card. The second waits for the stamps
 * label, taps transfer, and checks that the stamp scanner opens in TRANSFERRING mode and that an
 * event with the expected name is recorded.
 */
package pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import o.RewardSuccessActivity;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.StampsMode;
import pl.ixvenia.feature.loyaltycard.screen.stamps.qrscanner.reward.RewardQRScannerActivity;
import pl.ixvenia.feature.loyaltycard.screen.stamps.qrscanner.stamp.StampQRScannerActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/**
 * A stamp card: its reward shows with the card's stamps; collecting it at the shop's QR code gives it, and the card opens
 * once it is received. Its transfer opens the stamp scanner to move stamps, with o.LoyaltyEvents' event.
 */
@RunWith(DeviceRunner.class)
public class StampCardDetailsActivityTest extends Steps {

    @Test
    public void rewardIsCollectedAtTheShop() throws Exception {
        signIn("anna@example.com", "Secret123");
        Application app = ApplicationProvider.getApplicationContext();
        Activity card = Robolectric.buildActivity(StampCardDetailsActivity.class,
                StampCardDetailsActivity.createIntent(app, "lp3", "lc3", false)).setup().get();
        ArrayList<View> collect = new ArrayList<>();
        // Each check appends to the same list, and only emptiness is tested, so matches repeated
        // across checks do no harm.
        await(() -> {
            card.getWindow().getDecorView().findViewsWithText(collect, "Collect", View.FIND_VIEWS_WITH_TEXT);
            return !collect.isEmpty();
        });
        ArrayList<View> stamps = new ArrayList<>();
        card.getWindow().getDecorView().findViewsWithText(stamps, "3 stamps", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view may contain the stamps text, and any second match fails here.
        assertEquals(1, stamps.size());

        collect.get(0).performClick();
        Intent scan = Shadows.shadowOf(card).getNextStartedActivity();
        assertEquals(RewardQRScannerActivity.class.getName(), scan.getComponent().getClassName());
        // Camera permission is granted after the card screen but before the scanner is built, so
        // the scanner starts with camera access.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity scanner = Robolectric.buildActivity(RewardQRScannerActivity.class, scan).setup().get();
        // Encodes the code as a 200 by 200 bit matrix, and each module becomes a black or white
        // pixel below.
        BitMatrix qr = new QRCodeWriter().encode("QR-BAKERY-1", BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        for (int i = 0; i < pixels.length; i++) {
            // Pixels are row-major, so index i reads column i % 200 and row i / 200; for example,
            // i = 201 reads x = 1, y = 1.
            pixels[i] = qr.get(i % 200, i / 200) ? Color.BLACK : Color.WHITE;
        }
        ((common.ScannerView) scanner.findViewById(R.id.barcode_view)).onFrame(pixels, 200, 200);
        Intent[] next = new Intent[1];
        // The scan result comes asynchronously, so the shadow is polled until a started activity
        // is recorded.
        await(() -> (next[0] = Shadows.shadowOf(scanner).getNextStartedActivity()) != null);
        assertEquals(RewardSuccessActivity.class.getName(), next[0].getComponent().getClassName());

        // the reward shows until the user confirms having received it; then the card opens again
        Activity reward = Robolectric.buildActivity(RewardSuccessActivity.class, next[0]).setup().get();
        // The description shown is the plain string resource, compared as text.
        assertEquals(app.getString(R.string.reward_success_description), ((TextView) reward.findViewById(R.id.itemDescription)).getText().toString());
        reward.findViewById(R.id.action_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the dialog's positive button queued before the next started activity is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(StampCardDetailsActivity.class.getName(), Shadows.shadowOf(reward).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void transferOpensTheStampScannerToMoveStamps() throws Exception {
        // The sent-events list is taken before sign-in and screen start, and the wait at the end
        // reads it as events arrive.
        List<String> sent = sentEvents();
        signIn("anna@example.com", "Secret123");
        Activity card = Robolectric.buildActivity(StampCardDetailsActivity.class,
                StampCardDetailsActivity.createIntent(ApplicationProvider.getApplicationContext(), "lp3", "lc3", false)).setup().get();
        ArrayList<View> stamps = new ArrayList<>();
        await(() -> {
            card.getWindow().getDecorView().findViewsWithText(stamps, "3 stamps", View.FIND_VIEWS_WITH_TEXT);
            return !stamps.isEmpty();
        });
        // The button is clicked directly by id, so the test needs it to be present for this brand.
        card.findViewById(R.id.transfer_stamp_btn).performClick();  // shown for a brand whose stamps can move
        Intent scan = Shadows.shadowOf(card).getNextStartedActivity();
        assertEquals(StampQRScannerActivity.class.getName(), scan.getComponent().getClassName());
        // The mode travels as the enum constant's name string under EXTRA_STAMPS_MODE.
        assertEquals(StampsMode.TRANSFERRING.name(), scan.getStringExtra("EXTRA_STAMPS_MODE"));
        // The trailing space in the pattern keeps a longer event name that starts the same way
        // from matching.
        await(() -> sent.stream().anyMatch(m -> m.contains("name: migrationQRScanOpen ")));
    }
}
