/*
 * Sends one contact message in two tries. The first try fills only the message, and the count of
 * BackendServer's contact messages must stay the same. The second adds a name, an address and a
 * topic; then the started confirmation, the newest stored message and the cleared message field
 * are checked. The count taken before sending is also the index at which this test's message
 * lands.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.core.platform.view.utils.InfoDialogActivity;
import pl.ixvenia.feature.menu.ui.screen.contact.OldContactFormActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The old contact form: a message without an e-mail address stays, a filled one reaches the backend stand-in
// with its subject, and the confirmation opens.
@RunWith(DeviceRunner.class)
public class OldContactFormActivityTest extends Steps {

    @Test
    public void aFilledFormIsSentWithItsSubject() throws Exception {
        signInAsGuest();
        OldContactFormActivity form = Robolectric.buildActivity(OldContactFormActivity.class).setup().get();
        // before is both the baseline count and the index of the message this test will add.
        int before = backend.BackendServer.start().contactMessages().size();

        ((EditText) form.findViewById(R.id.contact_message_et)).setText("The app hangs on start.");
        form.findViewById(R.id.submit_form_btn).performClick();
        // Checked at once, with no wait, so it only holds if the form rejects the message without
        // starting a request.
        assertEquals("no e-mail address: nothing is sent", before, backend.BackendServer.start().contactMessages().size());

        ((EditText) form.findViewById(R.id.contact_name_et)).setText("  Ann   Smith ");
        // The focus listener is called by hand with false, as if focus left the field; the spaces
        // are expected to be collapsed in what is sent.
        form.findViewById(R.id.contact_name_et).getOnFocusChangeListener().onFocusChange(form.findViewById(R.id.contact_name_et), false);
        ((EditText) form.findViewById(R.id.contact_email_et)).setText("ann@example.com ");
        // Technical support is the topic that should go out as the TechnicalProblem contact type.
        form.findViewById(R.id.radio_technical_support).performClick();
        ShadowLooper.idleMainLooper();  // the send button takes one click per frame
        form.findViewById(R.id.submit_form_btn).performClick();

        Intent[] next = new Intent[1];
        // The confirmation is awaited rather than checked at once, since it starts only after the
        // send completes.
        await(() -> (next[0] = Shadows.shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(InfoDialogActivity.class.getName(), next[0].getComponent().getClassName());
        // Index before picks the first message added after the count, which is this one.
        JsonObject sent = backend.BackendServer.start().contactMessages().get(before);
        assertEquals("Ann Smith", sent.get("userName").getAsString());
        assertEquals("ann@example.com", sent.get("email").getAsString());
        assertEquals("TechnicalProblem", sent.get("contactType").getAsString());
        // An empty message field shows the form was cleared after a successful send.
        assertTrue(((EditText) form.findViewById(R.id.contact_message_et)).getText().toString().isEmpty());
    }
}
