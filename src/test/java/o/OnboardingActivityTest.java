/*
 * Signs in as a guest, loads consents and the user, then opens the Loyalty module's onboarding.
 * The test clicks through its two pages, draining the main looper between steps, and expects the
 * activity to finish and BackendServer to record the onboarding as seen for the guest account.
 * text() reads the pager's first page title, and get() resolves objects from Koin's global
 * container.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A module's onboarding as the wallet opens it after a guest login from the welcome screen: shown when the login's
// list (the backend stand-in's) names it as not seen; its pages one by one, and the last one's button marks it seen.
@RunWith(DeviceRunner.class)
public class OnboardingActivityTest extends Steps {

    /**
     * Granted before each test so that the app sees notifications as allowed while the onboarding
     * runs.
     */
    @org.junit.Before
    public void allowNotifications() {
        Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void anUnseenOnboardingShowsItsPagesAndIsMarkedSeen() throws Exception {
        // The consents and user loaded after this sign-in supply the list of unseen onboardings
        // that the activity reads.
        signInAsGuest();
        get(AuthManager.class).loadConsentsAndUser().blockingAwait();
        Context context = ApplicationProvider.getApplicationContext();
        // The module name in the intent selects which module's onboarding opens.
        Activity activity = Robolectric.buildActivity(OnboardingActivity.class,
                AppUtils.createModuleIntent(context, "Loyalty")).setup().get();
        // The pages are filled asynchronously, so the looper is drained before the first page is
        // read.
        idle();
        TextView next = activity.findViewById(R.id.nextButton);
        assertEquals("Next", String.valueOf(next.getText()));
        assertEquals("Your cards in one place", text(activity));
        next.performClick();
        idle();
        // Index 1 is the second page, so one click moved the pager by exactly one page.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        // On the last page the same button finishes the screen and marks the onboarding seen.
        next.performClick();
        idle();
        assertTrue(activity.isFinishing());
        // Seen onboardings are stored per account; a guest's key is "guest:" followed by the
        // channel id.
        String account = "guest:" + get(UserInformationManager.class).getChannelId();
        assertTrue(backend.BackendServer.start().seenOnboardings(account).contains("onb-loyalty"));
    }

    /** The title of the pager's first page. */
    private static String text(Activity activity) {
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.viewPager);
        // getChildAt(0) is the first attached page only while the pager has not moved, so text()
        // is called before any click.
        return String.valueOf(((TextView) pager.getChildAt(0).findViewById(R.id.title)).getText());
    }

    private static <T> T get(Class<T> type) {
        // Resolves by Kotlin class with no qualifier and no parameters, the form Koin's container
        // expects when called from Java.
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private static void idle() throws InterruptedException {
        // Twenty rounds of draining the main looper, each followed by a 50 ms sleep, about one
        // second in all, give background work time to post its results.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}
