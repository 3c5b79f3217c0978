/*
 * Fetches gift card wish templates for one string argument and turns each response into a plain
 * list. The repository call is subscribed on RxSchedulers.io(), mapped through toWishTemplates,
 * and the result is passed to ResponseWrappers.wrap for the caller.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishTemplate;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishTemplatesResponse;
import pl.ixvenia.datasource.model.response.giftcard.WishTemplate;
import io.reactivex.Observable;
import o.RxSchedulers;

public final class WishTemplatesUseCase {
    /**
     * Source of the raw template responses.
     */
    private final GiftCardRepository repository;

    public WishTemplatesUseCase(GiftCardRepository repository) {
        this.repository = repository;
    }

    public final ResponseStream<ResponseWrapper<List<WishTemplate>>> fetchWishTemplates(String str) {
        // subscribeOn moves the repository work onto the io scheduler, and the map converts each
        // emitted response once.
        Observable observable = this.repository.fetchTemplates(str).subscribeOn(RxSchedulers.io())
                .map(response -> toWishTemplates((GiftCardWishTemplatesResponse) response));
        return ResponseWrappers.wrap(observable);
    }

    // maps the response's templates to WishTemplate objects
    private static final List toWishTemplates(GiftCardWishTemplatesResponse giftCardWishTemplatesResponse) {
        Iterable wishTemplates = giftCardWishTemplatesResponse.getWishTemplates();
        // The initial capacity comes from collectionSizeOrDefault, with 10 as the default
        // argument.
        Collection arrayList = new ArrayList(o.ListUtils.collectionSizeOrDefault(wishTemplates, 10));
        Iterator it = wishTemplates.iterator();
        while (it.hasNext()) {
            GiftCardWishTemplate giftCardWishTemplate = (GiftCardWishTemplate) it.next();
            // Only the id and the content are carried over, in the order the response lists them.
            arrayList.add(new WishTemplate(giftCardWishTemplate.getId(), giftCardWishTemplate.getContent()));
        }
        return (List) arrayList;
    }
}
