/*
 * Builds the ad message dialog twice, once with a link and once with a null link, and shows each
 * in a bare FragmentActivity. It checks the header, body and button texts, and what tapping the
 * button starts.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The ad's message dialog: its header, body and button as built; the button opens the ad's link, and a dialog
// without a link opens nothing.
@RunWith(DeviceRunner.class)
public class AdLinkDialogTest extends Steps {

    @Test
    public void adDialogButtonOpensTheAdsLink() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdLinkDialog dialog = AdLinkDialog.BUILDER.build("Spring sale", "Shoes 30% off", "Go to the shop", "https://shop.example/sale");
        dialog.show(host.getSupportFragmentManager(), "ad");
        // Runs pending main-thread work so the dialog's view exists before requireView is called.
        ShadowLooper.idleMainLooper();
        assertEquals("Spring sale", ((TextView) dialog.requireView().findViewById(R.id.message_header)).getText().toString());
        assertEquals("Shoes 30% off", ((TextView) dialog.requireView().findViewById(R.id.message_body)).getText().toString());
        TextView button = dialog.requireView().findViewById(R.id.message_action);
        assertEquals("Go to the shop", button.getText().toString());
        button.performClick();
        // getNextStartedActivity takes the latest start off the queue. So the null check at the
        // end sees only starts made after this one.
        Intent opened = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://shop.example/sale", opened.getDataString());

        // With a null link the button can still be tapped, but tapping it must start no activity.
        AdLinkDialog noLink = AdLinkDialog.BUILDER.build("Spring sale", "Shoes 30% off", "Go to the shop", null);
        noLink.show(host.getSupportFragmentManager(), "ad2");
        ShadowLooper.idleMainLooper();
        noLink.requireView().findViewById(R.id.message_action).performClick();
        assertNull(Shadows.shadowOf(host).getNextStartedActivity());
    }
}
