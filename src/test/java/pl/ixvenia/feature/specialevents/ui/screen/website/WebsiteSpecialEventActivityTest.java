/*
 * Builds WebsiteSpecialEventActivity twice: once with an event id and page address in its extras,
 * checking through the shadow WebView that this address was the last loaded, and once with an
 * empty intent, which must leave the activity finishing right after setup.
 */
package pl.ixvenia.feature.specialevents.ui.screen.website;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A special event's web page: the screen loads the given address; without one it closes.
@RunWith(DeviceRunner.class)
public class WebsiteSpecialEventActivityTest extends Steps {

    @Test
    public void loadsTheEventsPageAndClosesWithoutOne() throws Exception {
        signInAsGuest();
        // Both extras are set by key name on a plain Intent rather than through a factory method.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebsiteSpecialEventActivity.class)
                .putExtra("special_event_id", "e1").putExtra("special_event_url", "https://promo.example/events/e1");
        WebsiteSpecialEventActivity activity = Robolectric.buildActivity(WebsiteSpecialEventActivity.class, intent).setup().get();
        // getLastLoadedUrl reports only the most recent loadUrl call, so a later load would
        // replace the value compared here.
        assertEquals("https://promo.example/events/e1", Shadows.shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());

        WebsiteSpecialEventActivity empty = Robolectric.buildActivity(WebsiteSpecialEventActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), WebsiteSpecialEventActivity.class)).setup().get();
        // isFinishing turns true once finish() has been called, here during setup with no extras
        // given.
        assertTrue(empty.isFinishing());
    }
}
