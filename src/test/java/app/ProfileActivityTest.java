package app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The profile screen of a signed-in user (after the main screen, which loads the account): its menu has the
// account's rows, "My data" opens the profile editor and "Log out" starts the app again from its first screen.
@RunWith(DeviceRunner.class)
public class ProfileActivityTest extends Steps {

    @Test
    public void theMenuOpensTheEditorAndLogsOut() throws Exception {
        signIn("anna@example.com", "Secret123");
        Robolectric.buildActivity(o.HomeActivity.class, o.HomeActivity.createIntent(
                androidx.test.core.app.ApplicationProvider.getApplicationContext())).setup();  // loads the account, as the app's start does
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.Companion.createIntent(
                androidx.test.core.app.ApplicationProvider.getApplicationContext())).setup().get();
        RecyclerView list = activity.findViewById(R.id.profileList);
        await(() -> row(list, "My data") != null);

        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {  // what the main screen opened
        }
        row(list, "My data").performClick();
        assertEquals("pl.ixvenia.feature.profile.ui.screen.edit.EditProfileActivity",
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        await(() -> row(list, "Log out") != null);
        row(list, "Log out").performClick();
        await(() -> {
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            return next != null && PersonalizationActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /** The row that shows this text, scrolled to; null while the list does not hold it. */
    private static View row(RecyclerView list, String text) {
        for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            if (holder != null) {
                holder.itemView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            }
            if (!found.isEmpty()) {
                return holder.itemView;
            }
        }
        return null;
    }
}
