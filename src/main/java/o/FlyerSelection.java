package o;

import java.util.List;

/** What the flyers world shows: the head (title, picture), the flyers as banners, and the ad to load. */
public final class FlyerSelection {
    private final AdRequestParams requestParams;
    private final String title;
    private final String imageUrl;
    private final List<FlyerBanner> brand;

    public FlyerSelection(AdRequestParams requestParams, String title, String imageUrl, List<FlyerBanner> brand) {
        this.requestParams = requestParams;
        this.title = title;
        this.imageUrl = imageUrl;
        this.brand = brand;
    }

    public final AdRequestParams getRequestParams() {
        return this.requestParams;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /** The flyers shown: all loaded ones, or the selected brand's. */
    public final List<FlyerBanner> getBrand() {
        return this.brand;
    }
}
