package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import pl.ixvenia.datasource.model.response.MilleUser;
import start.DeviceRunner;
import start.Steps;

// The bank's link with a user token (milleCash/{token}): the screen loads the bank's user of the token from the
// backend stand-in; a signed-in account goes on to the bank user's login, and once it comes back for cashback the
// account's bank link is confirmed with that user; the user data read again, the cashback module's step leads to the
// link's confirmation with the bank's consents.
@RunWith(DeviceRunner.class)
public class UserTokenActivityTest extends Steps {

    @Test
    public void theTokensBankUserIsLoadedAndLinkedToTheAccount() throws Exception {
        signIn("anna@example.com", "Secret123");
        Intent[] stack = KoinJavaComponent.<Router>get(Router.class)
                .findRoute("promo://app/milleCash/bank-token-1", true, ApplicationProvider.getApplicationContext()).getIntents().getIntents();
        Activity screen = Robolectric.buildActivity(UserTokenActivity.class, stack[stack.length - 1]).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(screen);
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        await(() -> (next[0] = shadow.getNextStartedActivityForResult()) != null);
        assertEquals(LoginRegisterActivity.class.getName(), next[0].intent.getComponent().getClassName());
        assertEquals("anna@example.com", ((MilleUser) next[0].intent.getParcelableExtra("extra_mille_user")).getEmail());
        shadow.receiveResult(next[0].intent, Activity.RESULT_OK, ResultIntents.Companion.create(ResultIntents.Type.CASHBACK, null));
        backend.BackendServer server = backend.BackendServer.start();
        await(() -> server.bankLink("anna@example.com") != null);
        assertEquals("Anna", server.bankLink("anna@example.com").get("firstName").getAsString());
        await(() -> (next[0] = shadow.getNextStartedActivityForResult()) != null);  // the user data read again: the cashback module's step
        assertEquals(5678, next[0].requestCode);
        shadow.receiveResult(next[0].intent, Activity.RESULT_OK, null);
        Intent link = shadow.getNextStartedActivityForResult().intent;  // the bank link's confirmation with its consents
        Activity confirmation = Robolectric.buildActivity(FragmentContainerActivity.class, link).setup().get();
        await(() -> confirmation.getWindow().getDecorView().findViewById(pl.ixvenia.prd.R.id.consent_text_view) != null);
        assertEquals("I agree that my bank shares my data to link my account.", String.valueOf(((android.widget.TextView)
                confirmation.getWindow().getDecorView().findViewById(pl.ixvenia.prd.R.id.consent_text_view)).getText()));
    }
}
