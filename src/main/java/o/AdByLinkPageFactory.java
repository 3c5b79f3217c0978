package o;

import android.content.Intent;
import android.net.Uri;

/**
 * The flyer viewer's banner page whose tap opens the banner's link in the browser. A banner
 * without a link, or a link that no app opens, opens nothing.
 */
public final class AdByLinkPageFactory {
    private AdByLinkPageFactory() {
    }

    public static Page create(String flyerId, String bannerId, String imageUrl, String bannerUrl) {
        Page page = new Page();
        page.setFlyerId(flyerId);
        page.setBannerId(bannerId);
        page.setImageUrl(imageUrl);
        page.requireArguments().putString(InAppLinkPageFactory.ARG_BANNER_URL, bannerUrl);
        return page;
    }

    public static final class Page extends FlyerBannerImageFragment {
        @Override
        protected void onItemClick() {
            String url = requireArguments().getString(InAppLinkPageFactory.ARG_BANNER_URL);
            if (url == null || url.isEmpty()) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }
}
