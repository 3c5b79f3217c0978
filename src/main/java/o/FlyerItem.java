package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.FlyerPage;

/** A flyer found by the global search (an offer of the flyer type), with its pages. */
public final class FlyerItem implements SearchItem {
    private final Discount flyer;

    public FlyerItem(Discount flyer) {
        this.flyer = flyer;
    }

    public final String getFlyerId() {
        return this.flyer.getId();
    }

    public final String getImage() {
        return this.flyer.getImage();
    }

    public final List<FlyerPage> getPages() {
        return this.flyer.getFlyerPages();
    }
}
