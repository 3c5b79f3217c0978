/*
 * Builds DefaultDialogActivity from its own createIntent with a title, an HTML text and no icon.
 * It then reads the views back and presses close.
 */
package pl.ixvenia.core.platform.view.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** A loyalty benefit's tooltip: its title and HTML text show, the missing icon is hidden, close finishes. */
@RunWith(DeviceRunner.class)
public class DefaultDialogActivityTest extends Steps {

    @Test
    public void tooltipShowsTitleAndTextAndCloses() {
        // The last argument, null, stands for no icon. The screen is expected to hide the icon
        // view in that case rather than fail.
        DefaultDialogActivity dialog = Robolectric.buildActivity(DefaultDialogActivity.class, DefaultDialogActivity.createIntent(
                ApplicationProvider.getApplicationContext(), "Free coffee", "<b>Every</b> tenth coffee is free", null)).setup().get();

        assertEquals("Free coffee", ((TextView) dialog.findViewById(R.id.benefit_dialog_title)).getText().toString());
        // The HTML is rendered, so the tags are gone from the text; trim drops any whitespace the
        // rendering leaves at the ends.
        assertEquals("Every tenth coffee is free", ((TextView) dialog.findViewById(R.id.benefit_dialog_description)).getText().toString().trim());
        assertEquals(View.GONE, dialog.findViewById(R.id.benefit_dialog_icon).getVisibility());

        // isFinishing is true as soon as finish is called, even though the activity is not
        // destroyed until its lifecycle is advanced.
        dialog.findViewById(R.id.benefit_dialog_close).performClick();
        assertTrue(dialog.isFinishing());
    }
}
