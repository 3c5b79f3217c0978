package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.Gradient;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishCategory;

/**
 * The gift card personalization's options (card colours and wish categories) from the gift card
 * assets service, fetched once and kept for the rest of the run.
 */
public final class ConfigRepository {
    private final GiftCardAssetsService service;
    private List<Gradient> gradients;
    private List<GiftCardWishCategory> wishCategories;

    public ConfigRepository(GiftCardAssetsService service) {
        setPoint.onMessageChannelReady(service, "");
        this.service = service;
    }

    /** Completes once the options are there; fetches them only the first time. */
    public synchronized lambda$connect$0 getConfig() {
        return lambda$connect$0.onNavigationEvent(() -> {
            synchronized (this) {
                if (gradients == null || wishCategories == null) {
                    gradients = service.getGradients().blockingGet();
                    wishCategories = service.getWishCategories().blockingGet();
                }
            }
        });
    }
}
