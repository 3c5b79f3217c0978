/*
 * Covers two flows on the settings screen after a guest sign-in. In the first, a click on a
 * category's row turns its switch on, and the saved state is then read back through GoodieService.
 * In the second, the blocked-notifications banner is closed and the screen is recreated to show it
 * stays closed. row() finds a category among the list's attached children by its name.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The notification settings screen of a guest: switching a category on saves it on the backend stand-in.
@RunWith(DeviceRunner.class)
public class NotificationSettingsActivityTest extends Steps {

    @Test
    public void switchingACategoryOnSavesItOnTheServer() throws Exception {
        signInAsGuest();

        // Rows bind after data loads, so the test waits for the row to exist before reading its
        // switch.
        RecyclerView list = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get().findViewById(R.id.settingsList);
        await(() -> row(list, "Cashback") != null);
        // The row starts switched off, so a checked switch afterwards can only come from the
        // click.
        assertFalse(((Switch) row(list, "Cashback").findViewById(R.id.categorySwitch)).isChecked());
        row(list, "Cashback").performClick();
        await(() -> ((Switch) row(list, "Cashback").findViewById(R.id.categorySwitch)).isChecked());

        // Reading through the service from Koin checks what was saved, not just what the switch
        // shows.
        GoodieService api = KoinJavaComponent.get(GoodieService.class);
        // Each poll loads the settings afresh and blocks for the result, repeating until the
        // cashback category comes back active.
        await(() -> Single.wrap(api.loadNotificationSettings()).blockingGet().getCategoryList().stream()
                .anyMatch(category -> category.getId().equals("cashback") && category.isActive()));
    }

    @Test
    public void aClosedBlockedBannerStaysClosedWhenTheScreenIsRecreated() throws Exception {
        signInAsGuest();
        // Turning notifications off for the app is what makes the blocked banner show.
        Shadows.shadowOf((NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        ActivityController<NotificationSettingsActivity> screen = Robolectric.buildActivity(NotificationSettingsActivity.class).setup();
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.blockedInfo).getVisibility());
        screen.get().findViewById(R.id.closeBlockedInfo).performClick();
        // recreate() destroys the activity and builds a new one, so GONE afterwards shows the
        // closed state outlives the instance.
        screen.recreate();
        assertEquals(View.GONE, screen.get().findViewById(R.id.blockedInfo).getVisibility());
    }

    /** The shown row of the category with this name. */
    private static View row(RecyclerView list, String name) {
        // Only attached children are searched, so a row scrolled out of view returns null, just
        // like a missing one.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.categoryName);
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
