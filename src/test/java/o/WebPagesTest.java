/*
 * Opens three menu web screens and reads the URL that each WebView last loaded. The privacy and
 * terms pages must be on the same host as ApiUrls.getBaseUrl(). The contact form is opened for a
 * guest with a page on backend.BackendServer. It must load that page unchanged and leave language
 * and user id cookies for the base URL in CookieManager.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.feature.menu.ui.screen.contact.ContactFormActivity;
import pl.ixvenia.feature.menu.ui.screen.privacypolicy.PrivacyPolicyActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The menu's web pages: the privacy policy loads the API host's privacy page, and the contact form loads
// its topic's form page with the language and the user's id in the host's cookies.
@RunWith(DeviceRunner.class)
public class WebPagesTest extends Steps {

    @Test
    public void thePrivacyPolicyLoadsTheHostsPage() throws Exception {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        String url = Shadows.shadowOf((WebView) policy.findViewById(R.id.privacy_text_wv)).getLastLoadedUrl();
        // Only the authority is compared, so the scheme may differ between the base URL and the
        // loaded page.
        assertEquals(Uri.parse(ApiUrls.getBaseUrl()).getAuthority(), Uri.parse(url).getAuthority());
        assertEquals("/Information/PrivacyContent", Uri.parse(url).getEncodedPath());
    }

    @Test
    public void theTermsLoadTheHostsPage() throws Exception {
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        // The WebView is taken as the content view's first child; a layout that wraps it would
        // break this cast.
        WebView page = (WebView) ((android.view.ViewGroup) terms.findViewById(android.R.id.content)).getChildAt(0);
        String url = Shadows.shadowOf(page).getLastLoadedUrl();
        assertEquals(Uri.parse(ApiUrls.getBaseUrl()).getAuthority(), Uri.parse(url).getAuthority());
        // endsWith accepts any path prefix before Information/TermsContent.
        assertTrue(url, url.endsWith("Information/TermsContent"));
    }

    @Test
    public void theContactFormLoadsWithTheUsersCookies() throws Exception {
        signInAsGuest();
        String page = backend.BackendServer.start().url() + "contact/form/Other";
        ContactFormActivity form = Robolectric.buildActivity(ContactFormActivity.class,
                ContactFormActivity.newIntent(ApplicationProvider.getApplicationContext(), page)).setup().get();

        assertEquals(page, Shadows.shadowOf((WebView) form.findViewById(R.id.web_view)).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(ApiUrls.getBaseUrl());
        // The cookies are read for the API base URL, not for the form page's own host; the user id
        // only has to be present, with any value.
        assertTrue(cookies, cookies.contains("language=en-US") && cookies.contains("userId="));
    }
}
