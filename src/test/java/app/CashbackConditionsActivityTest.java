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
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();  // the device's browser
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        Shadows.shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/tech-point")), browser);
        Activity screen = Robolectric.buildActivity(CashbackConditionsActivity.class, CashbackConditionsActivity.Companion.createIntent(
                ApplicationProvider.getApplicationContext(), "https://shop.example/tech-point", false, null, "Tech Point", "b4", null,
                CashbackEntryPoint.BRANDS)).setup().get();
        screen.findViewById(R.id.acceptButton).performClick();

        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://shop.example/tech-point"), opened.getData());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals(DialogDisplayState.TRUE, CashbackConsentStore.getConsent());
    }
}
