package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.FlyerPage;

/**
 * A flyer's tile (app.FlyerItemDelegate): its id, validity (as the API writes instants), new badge,
 * pages, picture and brand logo. A flyer found by the global search (an offer of the flyer type), or
 * a flyers world row (o.FlyerBanner).
 */
public class FlyerItem implements SearchItem {
    private final String flyerId;
    private final String startDate;
    private final String endDate;
    private final boolean badgeVisible;
    private final List<FlyerPage> pages;
    private final String imageUrl;
    private final String logoUrl;

    public FlyerItem(Discount flyer) {
        this(flyer.getId(), flyer.getDateFrom(), flyer.getDateTo(), flyer.isNewFlyer(), flyer.getFlyerPages(), flyer.getImage(), flyer.getBrandLogo());
    }

    protected FlyerItem(String flyerId, String startDate, String endDate, boolean badgeVisible, List<FlyerPage> pages, String imageUrl, String logoUrl) {
        this.flyerId = flyerId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.badgeVisible = badgeVisible;
        this.pages = pages;
        this.imageUrl = imageUrl;
        this.logoUrl = logoUrl;
    }

    public final String getFlyerId() {
        return this.flyerId;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final boolean isBadgeVisible() {
        return this.badgeVisible;
    }

    public final List<FlyerPage> getPages() {
        return this.pages;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }
}
