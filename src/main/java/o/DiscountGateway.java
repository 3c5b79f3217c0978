/*
 * Wraps a discount API and a discount store behind one entry point. Save and remove go to the API.
 * On success they post a DiscountSaveEvent on the shared event channel, which eventSource exposes
 * to subscribers. Every outcome, including an error, is turned into a flag pair rather than a
 * failed result. Single loads, paging and full loads go to the store, while details come straight
 * from the API.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.core.Discount;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;
import pl.ixvenia.datasource.model.core.filters.DiscountOrder;
import pl.ixvenia.datasource.model.request.DiscountIdInput;
import pl.ixvenia.datasource.model.response.OfferType;
import pl.ixvenia.datasource.model.response.output.DiscountDetailsOutput;
import pl.ixvenia.datasource.model.response.output.DiscountRemoveOutput;
import pl.ixvenia.datasource.model.response.output.DiscountSaveOutput;

public final class DiscountGateway {

    private final DiscountApi api;

    private final DiscountStore store;

    private final EventChannel<Object> eventBus;

    public DiscountGateway(final DiscountApi api, final DiscountStore store, final EventChannel<Object> eventBus) {
        this.api = api;
        this.store = store;
        this.eventBus = eventBus;
    }

    public final DataStream<DiscountSaveEvent> eventSource() {
        // Only events of the DiscountSaveEvent class are requested from the shared channel.
        final DataStream events = this.eventBus.observe(DiscountSaveEvent.class);
        return events;
    }

    // the pair holds: whether the action was a save, whether it failed
    public final SingleResult<ValuePair<Boolean, Boolean>> saveDiscount(final String discountId) {
        final DiscountGateway gateway = this;
        // The event is posted in doOnSuccess, so subscribers hear of a save only when the API
        // succeeds. The map then yields (true, false), and onErrorReturn turns any API error into
        // (true, true), so the returned single does not fail.
        final SingleResult result = this.api.save(new DiscountIdInput(discountId))
                .doOnSuccess(dicount -> saveDiscount$lambda$0(gateway, discountId, dicount))
                .map(dicount -> saveDiscount$lambda$1$lambda(dicount))
                .onErrorReturn(error -> saveDiscount$lambda$2$lambda(error));
        return result;
    }

    private static final void saveDiscount$lambda$0(final DiscountGateway this_applyToObservable, final String $discountId, final DiscountSaveOutput dicount) {
        // The true flag marks the event as a save; removeDiscount posts the same event type with
        // false.
        this_applyToObservable.eventBus.post(new DiscountSaveEvent($discountId, true));
    }

    private static final ValuePair saveDiscount$lambda$1$lambda(final DiscountSaveOutput dicount) {
        return new ValuePair(true, false);
    }

    private static final ValuePair saveDiscount$lambda$2$lambda(final Throwable error) {
        return new ValuePair(true, true);
    }

    public final SingleResult<ValuePair<Boolean, Boolean>> removeDiscount(final String discountId) {
        final DiscountGateway gateway = this;
        // Mirrors saveDiscount with the first flag false. Success posts the event and gives
        // (false, false); an error posts nothing and gives (false, true).
        final SingleResult result = this.api.remove(new DiscountIdInput(discountId))
                .doOnSuccess(dicount -> removeDiscount$lambda$3(gateway, discountId, dicount))
                .map(dicount -> removeDiscount$lambda$4$lambda(dicount))
                .onErrorReturn(error -> removeDiscount$lambda$5$lambda(error));
        return result;
    }

    private static final void removeDiscount$lambda$3(final DiscountGateway this_applyToObservable, final String $discountId, final DiscountRemoveOutput dicount) {
        this_applyToObservable.eventBus.post(new DiscountSaveEvent($discountId, false));
    }

    private static final ValuePair removeDiscount$lambda$4$lambda(final DiscountRemoveOutput dicount) {
        return new ValuePair(false, false);
    }

    private static final ValuePair removeDiscount$lambda$5$lambda(final Throwable error) {
        return new ValuePair(false, true);
    }

    public final Operation loadDiscount(final String discountId, final boolean retrySafe) {
        // The store decides how to fetch; retrySafe is passed through unchanged.
        return this.store.fetch(discountId, retrySafe);
    }

    /**
     * Fills omitted arguments from the bit mask: bit 2 sets the type to Discount, and bits 4 and 8
     * set merchantId and locationId to empty strings. Bit 1 is not checked, so discountId is
     * always taken as given. Example: a mask of 12 keeps the given type but blanks both ids.
     */
    public static SingleResult getDiscountDetails$default(DiscountGateway discountGateway, String discountId, OfferType offerType, String merchantId, String locationId, int defaultsMask, Object marker) {
        if ((defaultsMask & 2) != 0) {
           offerType = OfferType.Discount;
        }
        if ((defaultsMask & 4) != 0) {
           merchantId = "";
        }
        if ((defaultsMask & 8) != 0) {
           locationId = "";
        }
        return discountGateway.getDiscountDetails(discountId, offerType, merchantId, locationId);
    }

    public final SingleResult<DiscountDetailsOutput> getDiscountDetails(final String discountId, final OfferType type, final String merchantId, final String locationId) {
        // The API takes the type first and the id second, unlike this method's parameter order.
        return this.api.getDetails(type, discountId, merchantId, locationId);
    }

    public final DataStream<List<Discount>> listDiscounts(final int page, final DiscountFilters filters, final DiscountOrder sortBy) {
        // Paging, filtering and sorting are done by the store; the arguments are forwarded as they
        // are.
        return this.store.fetchPage(page, filters, sortBy);
    }

    public final Operation loadAll() {
        return this.store.fetchAll();
    }
}
