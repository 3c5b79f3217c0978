/*
 * Builds the contact topic screen and waits for its three topic rows. It then selects the first
 * topic and submits. Submit starts disabled, and the started form intent carries a URL built from
 * the backend server's base URL and the topic's path.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.feature.menu.ui.screen.contact.ContactFormActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The contact topic screen: the backend stand-in's topics show, and the chosen one opens its contact form.
@RunWith(DeviceRunner.class)
public class ContactFormSubjectActivityTest extends Steps {

    @Test
    public void theChosenTopicOpensItsContactForm() throws Exception {
        ContactFormSubjectActivity activity = Robolectric.buildActivity(ContactFormSubjectActivity.class).setup().get();
        RecyclerView topics = activity.findViewById(R.id.topics_list);
        // This counts attached children, so it waits until all three rows are laid out.
        await(() -> topics.getChildCount() == 3);
        assertFalse(activity.findViewById(R.id.contact_form_submit).isEnabled());

        TextView technical = (TextView) topics.getChildAt(0);
        assertEquals("Technical problem", technical.getText().toString());
        technical.performClick();
        // Drains the main looper so that work posted by the selection has run before submit is
        // clicked.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.contact_form_submit).performClick();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactFormActivity.class.getName(), next.getComponent().getClassName());
        // start() is called here only to read the server's base URL, and the expected form path
        // ends in the chosen topic's key.
        assertEquals(backend.BackendServer.start().url() + "contact/form/TechnicalProblem", next.getStringExtra("URL_EXTRA"));
    }
}
