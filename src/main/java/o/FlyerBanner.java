package o;

import pl.ixvenia.datasource.model.core.Flyer;

/**
 * A flyer shown as a banner in the flyers world's list; a click on it hands this banner on.
 */
public final class FlyerBanner implements ListItem {
    private final Flyer data;

    public FlyerBanner(Flyer data) {
        this.data = data;
    }

    public final Flyer getData() {
        return this.data;
    }
}
