package app;

import io.reactivex.Observable;

import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishTemplatesResponse;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The gift card data that the app's use cases fetch from the REST API.
 */
public final class GiftCardRepository {
    private final GoodieService service;

    public GiftCardRepository(GoodieService service) {
        this.service = service;
    }

    /** The wish templates of one wish category. */
    public final Observable<GiftCardWishTemplatesResponse> fetchTemplates(String categoryId) {
        return Observable.wrap(service.getWishTemplatesForCategory(categoryId).toObservable());
    }
}
