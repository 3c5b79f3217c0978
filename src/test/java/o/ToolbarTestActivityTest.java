/*
 * Starts the screen under a plain Application without signing in. The title toggle is clicked
 * twice to see the title hide and then come back. The navigation toggle must flip whatever
 * visibility the button starts with.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import pl.ixvenia.prd.R;
import start.DeviceRunner;

// The toolbar test screen (the profile's debug menu opens it): each button flips one feature of the search toolbar.
@Config(application = android.app.Application.class)
@RunWith(DeviceRunner.class)
public class ToolbarTestActivityTest {

    @Test
    public void togglesHideAndShowTheToolbarsTitleAndNavigation() {
        ToolbarTestActivity activity = Robolectric.buildActivity(ToolbarTestActivity.class).setup().get();
        View title = activity.findViewById(R.id.titleText);
        View navigation = activity.findViewById(R.id.navigationButton);
        assertEquals(View.VISIBLE, title.getVisibility());
        activity.findViewById(R.id.toggleTitle).performClick();
        // Hidden means GONE rather than INVISIBLE, so the title takes no space while it is off.
        assertEquals(View.GONE, title.getVisibility());
        activity.findViewById(R.id.toggleTitle).performClick();
        assertEquals(View.VISIBLE, title.getVisibility());
        // The starting visibility is read rather than assumed, so the check holds either way:
        // VISIBLE must become GONE, and anything else must become VISIBLE.
        int before = navigation.getVisibility();
        activity.findViewById(R.id.toggleNavigation).performClick();
        assertEquals(before == View.VISIBLE ? View.GONE : View.VISIBLE, navigation.getVisibility());
    }
}
