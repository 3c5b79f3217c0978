/*
 * Marks an update as dismissed earlier in the app preferences, grants the notification permission
 * and starts the personalization activity. It waits for the update dialog, found by its class's
 * simple name, to exist with a built view. It checks the message and the secondary button's label,
 * clicks update and expects a started activity with a market details URI, then clicks the other
 * button and waits for the guest login button.
 */
package pl.ixvenia.feature.home.ui.screen.home;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The launcher's app info: an optional update (the backend stand-in's newer version) that was put off before shows the
// update prompt; "update" opens the store's link and "no, thanks" goes on to the welcome choice.
@RunWith(DeviceRunner.class)
public class UpdateInfoDialogFragmentTest extends Steps {

    @Test
    public void aPutOffOptionalUpdateIsOfferedAgainAndCanBeSkipped() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The notification permission is granted before the activity is built, so the launcher
        // starts with it already held.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The dismissed flag is set before the launcher starts, so the launcher reads it at
        // startup.
        KoinJavaComponent.<o.AppPreferences>get(o.AppPreferences.class).setUpdateDismissed(true);
        PersonalizationActivity launcher = Robolectric.buildActivity(PersonalizationActivity.class).setup().get();
        // A one-element array lets the lambda store the found fragment, since a lambda cannot
        // assign a local variable.
        UpdateInfoDialogFragment[] dialog = new UpdateInfoDialogFragment[1];
        // The lookup uses the framework fragment manager, and the check passes only once the
        // fragment exists and its view has been created.
        await(() -> (dialog[0] = (UpdateInfoDialogFragment) launcher.getFragmentManager()
                .findFragmentByTag(UpdateInfoDialogFragment.class.getSimpleName())) != null && dialog[0].getView() != null);
        assertEquals("A new version is out", String.valueOf(((TextView) dialog[0].getView().findViewById(R.id.message_tv)).getText()));
        TextView other = dialog[0].getView().findViewById(R.id.other_btn);
        assertEquals(launcher.getString(R.string.update_dialog_no_thanks), String.valueOf(other.getText()));
        dialog[0].getView().findViewById(R.id.update_btn).performClick();
        // The next started activity is read straight after the click, so the update button starts
        // it within the click itself.
        Intent store = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals("market://details", String.valueOf(store.getData()));
        ShadowLooper.idleMainLooper();  // the buttons take one click at a time
        other.performClick();
        // The flow counts as finished once the guest login button can be found in the launcher's
        // view hierarchy.
        await(() -> launcher.findViewById(R.id.guestLoginButton) != null);
    }
}
