/*
 * Opens the about screen as a guest. It checks the version label's exact text and that the player
 * fragment gets the intro video's name as its "video" argument.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.feature.menu.ui.screen.about.AboutGoodieActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The about screen: the app's version shows and the player takes the intro video that the backend stand-in names.
@RunWith(DeviceRunner.class)
public class AboutGoodieActivityTest extends Steps {

    @Test
    public void theVersionAndTheIntroVideoShow() throws Exception {
        signInAsGuest();
        AboutGoodieActivity about = Robolectric.buildActivity(AboutGoodieActivity.class).setup().get();
        assertEquals("Version 3.14.0.50", ((TextView) about.findViewById(R.id.about_app_version)).getText().toString());

        // The player fragment is attached after setup, so the test waits for it before casting. An
        // immediate lookup could return null or another fragment.
        await(() -> about.getSupportFragmentManager().findFragmentById(R.id.player) instanceof AboutVideoFragment);
        AboutVideoFragment player = (AboutVideoFragment) about.getSupportFragmentManager().findFragmentById(R.id.player);
        assertEquals("app-intro-2026", player.requireArguments().getString("video"));
    }
}
