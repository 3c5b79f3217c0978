package o;

import pl.ixvenia.datasource.model.core.Flyer;

/**
 * A flyer shown as a banner in the flyers world's list: its tile (a FlyerItem of its picture, new
 * badge and validity, with no pages or logo); a click on it hands this banner on.
 */
public final class FlyerBanner extends FlyerItem {
    private static final String INSTANT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private final Flyer data;

    public FlyerBanner(Flyer data) {
        super(data.getId(), DateUtils.formatGmt(data.getDateFrom().getTime(), INSTANT), DateUtils.formatGmt(data.getDateTo().getTime(), INSTANT),
                data.isNew(), null, data.getImage(), null);
        this.data = data;
    }

    public final Flyer getData() {
        return this.data;
    }
}
