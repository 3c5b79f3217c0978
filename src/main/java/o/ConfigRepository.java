package o;

import pl.ixvenia.datasource.legacy.api.GoodieRestService;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardDefaultColorsListResponse;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishCategoriesResponse;

/**
 * The gift card personalization's options from the REST API (the default card colours and the wish
 * categories), fetched once and kept for the rest of the run.
 */
public final class ConfigRepository {
    private final GoodieRestService api;
    private GiftCardDefaultColorsListResponse defaultColors;
    private GiftCardWishCategoriesResponse wishCategories;

    public ConfigRepository(GoodieRestService api) {
        setPoint.onMessageChannelReady(api, "");
        this.api = api;
    }

    /** Completes once the options are there; fetches them only the first time. */
    public synchronized lambda$connect$0 getConfig() {
        if (defaultColors != null && wishCategories != null) {
            return lambda$connect$0.onNavigationEvent();
        }
        return setContentPadding.onMessageChannelReady(api.getGiftCardsDefaultColors(), api.getWishCategories(false), this::keep)
                .onMessageChannelReady(kept -> lambda$connect$0.onNavigationEvent());
    }

    private synchronized ConfigRepository keep(GiftCardDefaultColorsListResponse colors, GiftCardWishCategoriesResponse categories) {
        this.defaultColors = colors;
        this.wishCategories = categories;
        return this;
    }
}
