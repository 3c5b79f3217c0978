package pl.ixvenia.feature.start.ui.screen.personalization;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.util.TypedValue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import start.DeviceRunner;
import start.Steps;

// The launcher as the app starts it: in the app theme, its welcome choice, then a guest login against the backend stand-in.
@RunWith(DeviceRunner.class)
public class PersonalizationActivityTest extends Steps {

    @Test
    public void guestLoginFromTheWelcomeChoiceOpensTheLocationStep() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PersonalizationActivity activity = Robolectric.buildActivity(PersonalizationActivity.class).setup().get();
        TypedValue primary = new TypedValue();
        activity.getTheme().resolveAttribute(pl.ixvenia.prd.R.attr.colorPrimary, primary, true);
        assertEquals(activity.getColor(pl.ixvenia.prd.R.color.main_magenta), primary.data);  // AppTheme's colorPrimary
        Intent next = signInAsGuest(activity);  // fails unless the welcome choice shows
        assertEquals("o.AskLocationPermissionActivity", next.getComponent().getClassName());
    }
}
