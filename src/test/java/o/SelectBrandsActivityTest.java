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

import java.util.ArrayList;

import start.DeviceRunner;
import start.Steps;

// The brand picker: it shows the backend's onboarding brands with the account's observed one chosen; once three are
// chosen its done button sends them as the account's observed brands and the picker ends with RESULT_OK.
@RunWith(DeviceRunner.class)
public class SelectBrandsActivityTest extends Steps {

    private static View brand(Activity screen, String name) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void theChosenBrandsBecomeTheAccountsObservedBrands() throws Exception {
        signIn("anna@example.com", "Secret123");
        SelectBrandsActivity screen = Robolectric.buildActivity(SelectBrandsActivity.class).setup().get();
        await(() -> brand(screen, "Tech Point") != null);
        assertTrue(brand(screen, "Shoe Corner").isActivated());
        brand(screen, "Fresh Market").performClick();
        await(() -> brand(screen, "Fresh Market").isActivated());
        brand(screen, "Tech Point").performClick();
        await(() -> screen.findViewById(R.id.doneButton).isShown());
        screen.findViewById(R.id.doneButton).performClick();
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        JsonArray observed = backend.BackendServer.start().account("anna@example.com").getAsJsonArray("observedBrands");
        assertEquals("[\"b1\",\"b2\",\"b4\"]", observed.toString());
    }
}
