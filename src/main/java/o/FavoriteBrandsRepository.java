/*
 * Fetches new discounts from favorite brands for a given type and maps the response into grouped
 * core discounts. fetchNewInFavoriteBrands builds the chain from the injected GoodieService,
 * subscribing on the io scheduler, converting each response with toFavoriteBrandsNewDiscounts and
 * passing any error to logError.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.datasource.model.response.output.FavoriteBrandsNewDiscounts;
import pl.ixvenia.datasource.model.response.output.NewInFavoriteBrandsGroup;
import pl.ixvenia.datasource.model.response.output.NewInFavoriteBrandsOutput;
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback;

public final class FavoriteBrandsRepository {
    private final GoodieService api;

    public FavoriteBrandsRepository(GoodieService api) {
        NullChecks.checkParameter(api, "");
        this.api = api;
    }

    public final setContentPadding<FavoriteBrandsNewDiscounts> fetchNewInFavoriteBrands(String type) {
        NullChecks.checkParameter(type, "");
        // subscribeOn moves the request onto the io scheduler; map converts the response and
        // doOnError hands any throwable to logError.
        setContentPadding source = this.api.getNewInFavoriteBrands(type).subscribeOn(AppSchedulers.io()).map(FavoriteBrandsRepository::toFavoriteBrandsNewDiscounts).doOnError(FavoriteBrandsRepository::logError);
        NullChecks.checkExpression(source, "");
        return source;
    }

    private static final FavoriteBrandsNewDiscounts toFavoriteBrandsNewDiscounts(NewInFavoriteBrandsOutput response) {
        NullChecks.checkParameter(response, "");
        String title = response.getTitle();
        List groupsData = response.getData();
        // Capacities are hints from sizeOrDefault with 10 as the fallback; group and discount
        // order follows the response.
        Collection groups = new ArrayList(CollectionHelpers.sizeOrDefault(groupsData, 10));
        Iterator groupIterator = groupsData.iterator();
        while (groupIterator.hasNext()) {
            NewInFavoriteBrandsGroup group = (NewInFavoriteBrandsGroup) groupIterator.next();
            String groupingKey = group.getGroupingKey();
            List discountsData = group.getDiscounts();
            Collection discounts = new ArrayList(CollectionHelpers.sizeOrDefault(discountsData, 10));
            Iterator discountIterator = discountsData.iterator();
            while (discountIterator.hasNext()) {
                Discount discount = (Discount) discountIterator.next();
                String id = discount.getId();
                // Each required string and likesCount is checked with NullChecks.checkExpression
                // before the core Discount is built; loyalty program id, max cashback, special
                // cashback, newest flag and url are passed through unchecked.
                NullChecks.checkExpression(id, "");
                String title2 = discount.getTitle();
                NullChecks.checkExpression(title2, "");
                String image = discount.getImage();
                NullChecks.checkExpression(image, "");
                String brandId = discount.getBrandId();
                NullChecks.checkExpression(brandId, "");
                String brandLogo = discount.getBrandLogo();
                NullChecks.checkExpression(brandLogo, "");
                String brandName = discount.getBrandName();
                NullChecks.checkExpression(brandName, "");
                boolean isLiked = discount.isLiked();
                Number likesCount = discount.getLikesCount();
                NullChecks.checkExpression(likesCount, "");
                SpecialCashback specialCashback = discount.getSpecialCashback();
                // Arguments are positional: the fourth and eleventh are always null, likesCount is
                // narrowed with intValue, and the fast guest redirect flag is true only when it
                // equals Boolean.TRUE.
                discounts.add(new pl.ixvenia.datasource.model.core.Discount(id, title2, image, null, brandId, brandLogo, brandName, isLiked, likesCount.intValue(), discount.getLoyaltyProgramId(), null, discount.getMaxCashback(), specialCashback, discount.isNewest(), NullChecks.areEqual(discount.getFastGuestRedirect(), Boolean.TRUE), discount.getUrl()));
            }
            // Each group becomes a Pair of its grouping key and its converted discounts.
            groups.add(new kotlin.Pair(groupingKey, (List) discounts));
        }
        return new FavoriteBrandsNewDiscounts(title, (List) groups);
    }

    private static final void logError(Throwable throwable) {
        // Logs the throwable's message after a fixed prefix; nothing is rethrown here.
        AppLog.logger.log(NullChecks.concat("This is the brands error: ", throwable.getMessage()));
    }
}
