/*
 * Converts a Discount response into a DiscountViewData, copying most fields as they are. A missing
 * first flyer page is replaced by an empty string.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.FlyerPage;

public final class DiscountMapper {
    public static final DiscountViewData toViewData(Discount discount) {
        String id = discount.getId();
        String brandId = discount.getBrandId();
        String title = discount.getTitle();
        // The brand logo and the title are each read twice and passed to two constructor slots.
        String brandLogo = discount.getBrandLogo();
        String brandLogo2 = discount.getBrandLogo();
        String title2 = discount.getTitle();
        String firstFlyerPage = discount.getFirstFlyerPage();
        if (firstFlyerPage == null) {
            firstFlyerPage = "";
        }
        String dateFrom = discount.getDateFrom();
        String dateTo = discount.getDateTo();
        boolean isSaved = discount.isSaved();
        boolean isNewFlyer = discount.isNewFlyer();
        String url = discount.getUrl();
        List<FlyerPage> flyerPages = discount.getFlyerPages();
        // The trailing 64 and null follow Kotlin's default-argument convention. 64 is 1<<6, so the
        // seventh parameter, the null here, takes its declared default instead.
        return new DiscountViewData(id, brandId, title, title2, brandLogo, brandLogo2, null, firstFlyerPage, dateFrom, dateTo, isSaved, isNewFlyer, url, flyerPages, 64, null);
    }
}
