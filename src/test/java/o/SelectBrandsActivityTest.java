/*
 * Drives the brand picker and the launcher around it. A signed-in account's picker is checked for
 * the brand it already observes, and choosing two more makes the done button show. Done then saves
 * the three brand ids on the account in BackendServer and ends with RESULT_OK. A login result on
 * the launcher for a new account is followed by a start of the picker. A brand chosen through the
 * brand search screen is sent back as that screen's result and becomes chosen in the picker.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity;
import start.DeviceRunner;
import start.Steps;

// The launcher opens the brand picker after an account's login while its personalization is not done. The picker
// shows the backend's onboarding brands with the account's observed one chosen, and a brand picked in the brand search
// (opened for a result, found there by a typed name) chosen too; once three are chosen its done button sends them as the account's observed brands
// and the picker ends with RESULT_OK.
@RunWith(DeviceRunner.class)
public class SelectBrandsActivityTest extends Steps {

    /**
     * Searches the whole window for views whose text contains the name, case-insensitively as
     * FIND_VIEWS_WITH_TEXT matches, and returns the first one or null when there is none.
     */
    private static View brand(Activity screen, String name) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void theChosenBrandsBecomeTheAccountsObservedBrands() throws Exception {
        signIn("anna@example.com", "Secret123");
        SelectBrandsActivity screen = Robolectric.buildActivity(SelectBrandsActivity.class).setup().get();
        // A visible onboarding brand shows that the backend's brand list has been loaded into the
        // screen.
        await(() -> brand(screen, "Tech Point") != null);
        // This brand is chosen before any click because the account already observes it.
        assertTrue(brand(screen, "Shoe Corner").isActivated());
        brand(screen, "Fresh Market").performClick();
        await(() -> brand(screen, "Fresh Market").isActivated());
        brand(screen, "Tech Point").performClick();
        // The done button is awaited rather than clicked at once, since it shows only when three
        // brands are chosen: the one already observed plus the two clicked here.
        await(() -> screen.findViewById(R.id.doneButton).isShown());
        screen.findViewById(R.id.doneButton).performClick();
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        // start() here returns the server whose stored account is read, so the test checks what
        // was saved, not what the screen shows.
        JsonArray observed = backend.BackendServer.start().account("anna@example.com").getAsJsonArray("observedBrands");
        // The ids are compared as one JSON text, so both the set and the order of the saved ids
        // must match.
        assertEquals("[\"b1\",\"b2\",\"b4\"]", observed.toString());
    }

    @Test
    public void aLoginWithoutPersonalizationGoesOnToThePicker() throws Exception {
        // The launcher is started with the notification permission already granted.
        Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Activity launcher = Robolectric.buildActivity(PersonalizationActivity.class).setup().get();
        await(() -> launcher.findViewById(R.id.loginButton) != null);
        launcher.findViewById(R.id.loginButton).performClick();
        ShadowActivity shadow = Shadows.shadowOf(launcher);
        // A one-element array lets the waiting lambda keep the intent it finds, since a lambda
        // can't assign a local variable.
        ShadowActivity.IntentForResult[] login = new ShadowActivity.IntentForResult[1];
        await(() -> (login[0] = shadow.getNextStartedActivityForResult()) != null);
        // The account is signed in before the login result is delivered, so the launcher meets a
        // signed-in account whose personalization isn't done.
        signIn("olga@example.com", "Nowa2468");  // a new account: its personalization is not done
        // Hands the login screen's result back to the launcher as RESULT_OK, as if the login had
        // finished there.
        shadow.receiveResult(login[0].intent, Activity.RESULT_OK, null);
        assertEquals(SelectBrandsActivity.class.getName(), shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aBrandPickedInTheSearchIsChosen() throws Exception {
        signIn("anna@example.com", "Secret123");
        SelectBrandsActivity screen = Robolectric.buildActivity(SelectBrandsActivity.class).setup().get();
        await(() -> brand(screen, "Fresh Bakery") != null);
        screen.findViewById(R.id.searchButton).performClick();
        // The search screen is started for a result, and its intent is reused below both to build
        // that screen and to route the result back.
        ShadowActivity.IntentForResult search = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        NetflixSearchActivity finder = Robolectric.buildActivity(NetflixSearchActivity.class, search.intent).setup().get();
        ((android.widget.EditText) finder.findViewById(R.id.editText)).setText("bakery");
        // Waiting for one brand to be present and another to be gone shows the typed text has
        // filtered the list, not just that the list loaded.
        await(() -> brand(finder, "Fresh Bakery") != null && brand(finder, "Tech Point") == null);
        ((View) brand(finder, "Fresh Bakery").getParent()).performClick();
        await(finder::isFinishing);
        // The search screen's result code and intent are copied into the picker as the result of
        // the request it started.
        Shadows.shadowOf(screen).receiveResult(search.intent, Shadows.shadowOf(finder).getResultCode(), Shadows.shadowOf(finder).getResultIntent());
        await(() -> brand(screen, "Fresh Bakery").isActivated());
    }
}
