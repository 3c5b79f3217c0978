package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The location step after a guest login: "not now" on the permission screen opens the city step, which lists the
// backend stand-in's suggested cities and sets the typed one as the account's place.
@RunWith(DeviceRunner.class)
public class LocalizationActivityTest extends Steps {

    @Test
    public void withoutThePermissionTheCityStepSetsThePickedCity() throws Exception {
        Intent ask = signInAsGuest();
        Activity permission = Robolectric.buildActivity(AskLocationPermissionActivity.class, ask).setup().get();
        permission.findViewById(R.id.notNow).performClick();
        Intent next = Shadows.shadowOf(permission).getNextStartedActivity();
        Activity cities = Robolectric.buildActivity(LocalizationActivity.class, next).setup().get();
        LocationSearchView field = cities.findViewById(R.id.citySearch);
        await(() -> field.getAdapter() != null && field.getAdapter().getCount() == 2);
        assertFalse(cities.findViewById(R.id.continueButton).isEnabled());
        field.setText("Cracow");
        assertTrue(cities.findViewById(R.id.continueButton).isEnabled());
        cities.findViewById(R.id.continueButton).performClick();
        await(cities::isFinishing);
        String account = "guest:" + KoinJavaComponent.<UserInformationManager>get(UserInformationManager.class).getChannelId();
        assertEquals("Cracow", backend.BackendServer.start().location(account).get("placeDescription").getAsString());
    }

    // The main screen's location check (LocationRepository.loadLocation): without the permission, the guest's saved city
    // (the account's default place) is looked up by name and set as the account's place.
    @Test
    public void mainScreenSetsTheSavedCityAsThePlace() throws Exception {
        signInAsGuest();
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(ApplicationProvider.getApplicationContext())).setup();
        String account = "guest:" + KoinJavaComponent.<UserInformationManager>get(UserInformationManager.class).getChannelId();
        backend.BackendServer server = backend.BackendServer.start();
        await(() -> server.location(account) != null);
        assertEquals("city-waw", server.location(account).get("addressId").getAsString());
    }
}
