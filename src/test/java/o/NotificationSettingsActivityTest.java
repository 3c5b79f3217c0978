package o;

import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import io.reactivex.Single;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;

// The notification settings screen of a guest: switching a category on saves it on the backend stand-in.
@RunWith(DeviceRunner.class)
public class NotificationSettingsActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        backend.BackendServer.start();
    }

    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void switchingACategoryOnSavesItOnTheServer() throws Exception {
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PersonalizationActivity start = Robolectric.buildActivity(PersonalizationActivity.class).setup().get();
        await(() -> start.findViewById(R.id.guestLoginButton) != null);
        start.findViewById(R.id.guestLoginButton).performClick();
        await(() -> Shadows.shadowOf(start).getNextStartedActivity() != null);

        RecyclerView list = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get().findViewById(R.id.settingsList);
        await(() -> row(list, "Cashback") != null);
        assertFalse(((Switch) row(list, "Cashback").findViewById(R.id.categorySwitch)).isChecked());
        row(list, "Cashback").performClick();
        await(() -> ((Switch) row(list, "Cashback").findViewById(R.id.categorySwitch)).isChecked());

        GoodieService api = KoinJavaComponent.get(GoodieService.class);
        await(() -> Single.wrap(api.loadNotificationSettings()).blockingGet().getCategoryList().stream()
                .anyMatch(category -> category.getId().equals("cashback") && category.isActive()));
    }

    /** The shown row of the category with this name. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.categoryName);
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        throw new AssertionError("the screen did not get there");
    }
}
