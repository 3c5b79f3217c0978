/*
 * Opens InfoDialogActivity from its createIntent with a title, a message and a button label. It
 * checks each text in the views, then checks that the button finishes the activity with RESULT_OK.
 * The Koin container is stopped after each test.
 */
package pl.ixvenia.core.platform.view.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import pl.ixvenia.prd.R;
import start.DeviceRunner;

// The message screen that the special events and the contact form open: it shows the texts it is given and closes with OK.
@RunWith(DeviceRunner.class)
public class InfoDialogActivityTest {

    /**
     * GlobalContext is process-wide. A container left running by one test would still be there
     * when the next test's application starts its own.
     */
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void showsTheGivenTextsAndClosesWithOk() {
        Application app = RuntimeEnvironment.getApplication();
        InfoDialogActivity activity = Robolectric.buildActivity(InfoDialogActivity.class,
                InfoDialogActivity.createIntent(app, "No events", "There are no events near you.", "Got it")).setup().get();
        assertEquals("No events", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("There are no events near you.", ((TextView) activity.findViewById(R.id.message_tv)).getText().toString());
        TextView button = activity.findViewById(R.id.close_btn);
        assertEquals("Got it", button.getText().toString());
        button.performClick();
        assertTrue(activity.isFinishing());
        // The activity has no caller to receive the result, so the result code is read from its
        // shadow.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
