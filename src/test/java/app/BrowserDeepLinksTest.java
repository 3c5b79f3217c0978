/*
 * Resolves two browser links through the router and checks the intent stack each one builds. The
 * internal link must give two intents, the main screen on the discover tab and the web page screen
 * above it, which must then load the given address. The external link must give a single
 * main-screen intent on the profile tab that carries the address.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

import o.HomeTab;
import o.WebPageActivity;
import start.DeviceRunner;
import start.Steps;

// The browser links through the app's router: internalBrowser shows its page in the app's web page screen above
// the main screen; externalBrowser from outside the app opens the main screen's profile tab with the address.
@RunWith(DeviceRunner.class)
public class BrowserDeepLinksTest extends Steps {

    @Test
    public void browserLinksOpenTheirPage() throws Exception {
        Intent[] internal = stack("promo://app/internalBrowser?url=https://promo.example/blog/spring");
        assertEquals(2, internal.length);
        assertEquals(HomeTab.DISCOVER, internal[0].getSerializableExtra("SELECTED_TAB"));
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, internal[1]).setup().get();
        WebView web = page.findViewById(o.ViewIds.id.webView);
        // The page loads after setup, so the test waits for any load before comparing the address.
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://promo.example/blog/spring", shadowOf(web).getLastLoadedUrl());

        Intent[] external = stack("https://promo.example/app/externalBrowser?url=https://shop.example/sale");
        assertEquals(1, external.length);
        // This single intent is the main screen itself, with the address passed as an extra rather
        // than loaded in a page screen.
        assertEquals(HomeTab.PROFILE, external[0].getSerializableExtra("SELECTED_TAB"));
        assertEquals("https://shop.example/sale", external[0].getStringExtra("EXTRA_BLOG_URL"));
    }

    /**
     * Returns the whole intent stack the router builds for the link; in these links the
     * main-screen intent comes first.
     */
    private static Intent[] stack(String link) throws Exception {
        return KoinJavaComponent.<o.Router>get(o.Router.class)
                .findRoute(link, false, ApplicationProvider.getApplicationContext()).getIntents().getIntents();
    }
}
