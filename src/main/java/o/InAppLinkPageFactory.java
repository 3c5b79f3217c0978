package o;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * The flyer viewer's banner page whose tap opens the banner's link inside the app, in a custom tab.
 * A banner without a link opens nothing.
 */
public final class InAppLinkPageFactory {
    static final String ARG_BANNER_URL = "bannerUrl";

    private InAppLinkPageFactory() {
    }

    public static Page create(String flyerId, String bannerId, String imageUrl, String bannerUrl) {
        Page page = new Page();
        page.setFlyerId(flyerId);
        page.setBannerId(bannerId);
        page.setImageUrl(imageUrl);
        page.requireArguments().putString(ARG_BANNER_URL, bannerUrl);
        return page;
    }

    public static final class Page extends FlyerBannerImageFragment {
        @Override
        protected void onItemClick() {
            String url = requireArguments().getString(ARG_BANNER_URL);
            if (url != null && !url.isEmpty()) {
                new CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(url));
            }
        }
    }
}
