/*
 * Two tests of the cashback conditions screen, opened for one shop from the brands entry point.
 * The first registers a browser for the shop address, taps accept, and checks the view intent, the
 * OK result and the stored consent. The second loads the signed-in user first. It then opens the
 * screen with an ad configuration and waits for an ad view with the configured unit id in the ad
 * container.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** A brand's cashback conditions: accepting them opens the shop's link (in a custom tab) and records the consent. */
@RunWith(DeviceRunner.class)
public class CashbackConditionsActivityTest extends Steps {

    @Test
    public void acceptingOpensTheShopLink() throws Exception {
        signIn("anna@example.com", "Secret123");
        // Registered for exactly the shop's view intent, so the package manager has an activity to
        // resolve that link to.
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();  // the device's browser
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        Shadows.shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/tech-point")), browser);
        // Opened with the shop address, no ad configuration and the brands entry point; the ad
        // test below differs only in passing an ad configuration.
        Activity screen = Robolectric.buildActivity(CashbackConditionsActivity.class, CashbackConditionsActivity.Companion.createIntent(
                ApplicationProvider.getApplicationContext(), "https://shop.example/tech-point", false, null, "Tech Point", "b4", null,
                CashbackEntryPoint.BRANDS)).setup().get();
        screen.findViewById(R.id.acceptButton).performClick();

        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://shop.example/tech-point"), opened.getData());
        // The result code is checked on the screen itself: accepting must leave RESULT_OK for
        // whoever started it.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals(DialogDisplayState.TRUE, CashbackConsentStore.getConsent());
    }

    @Test
    public void brandAdIsRequestedIntoTheContainer() throws Exception {
        signIn("anna@example.com", "Secret123");
        pl.ixvenia.core.platform.interactor.UserInformationManager user = org.koin.java.KoinJavaComponent.get(pl.ixvenia.core.platform.interactor.UserInformationManager.class);
        // blockingAwait blocks until the load completes, so the user data is in place before the
        // screen is built and asks for its ad.
        new UserLoader(org.koin.java.KoinJavaComponent.get(pl.ixvenia.datasource.repository.GoodieService.class), user).invoke().blockingAwait();  // the account's location: the ad's target
        // The ad configuration carries the unit path "/cashback/conditions" that the last
        // assertion expects on the ad view.
        Activity screen = Robolectric.buildActivity(CashbackConditionsActivity.class, CashbackConditionsActivity.Companion.createIntent(
                ApplicationProvider.getApplicationContext(), "https://shop.example/tech-point", false,
                new pl.ixvenia.datasource.model.core.ListItemExtended.AdConfiguration("a1", "/cashback/conditions", null, 300.0, 250.0),
                "Tech Point", "b4", null, CashbackEntryPoint.BRANDS)).setup().get();
        android.widget.FrameLayout ads = screen.findViewById(R.id.adContainer);
        // The ad view is added asynchronously, so the test waits for the container's first child
        // before casting it.
        await(() -> ads.getChildCount() > 0);
        assertEquals("/cashback/conditions", ((com.google.android.gms.ads.admanager.AdManagerAdView) ads.getChildAt(0)).getAdUnitId());
    }
}
