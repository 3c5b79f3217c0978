/*
 * Turns the REST call for new items from favorite brands into a stream that stays in step with
 * saved-discount changes sent on the shared bus. The REST result runs on a background scheduler
 * and is re-emitted through a subject. That subject is combined with bus events of type
 * DiscountSavedChange, and each combination writes the saved flag into matching discounts. The
 * REST subscription starts when the combined stream is subscribed and is disposed when that stream
 * ends.
 */
package app;

import java.util.ArrayList;
import java.util.Iterator;

import pl.ixvenia.datasource.legacy.api.GoodieRestService;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.output.NewInFavoriteBrandsGroup;
import pl.ixvenia.datasource.model.response.output.NewInFavoriteBrandsOutput;
import o.WorkSchedulers;
import o.SubscriptionHandle;
import o.ValueConsumer;

public final class FavoriteBrandsSource implements FavoriteBrandsContract {
    private final EventBus<Object> bus;
    private final GoodieRestService restService;

    public FavoriteBrandsSource(GoodieRestService restService, EventBus<Object> bus) {
        Checks.checkParameter(restService, "");
        Checks.checkParameter(bus, "");
        this.restService = restService;
        this.bus = bus;
    }

    @Override
    public EventStream<NewInFavoriteBrandsOutput> getNewInFavoriteBrands(String language) {
        Checks.checkParameter(language, "");
        // Built here but not subscribed until doOnSubscribe runs.
        EventStream newInFavoriteBrands = this.restService
                .getNewInFavoriteBrands(language)
                .runOn(WorkSchedulers.background())
                .toEventStream();
        EventChannel subject = EventPublisher.create();
        Checks.checkValue((Object) subject, "");
        // Holds the REST subscription so the subscribe and finally callbacks share it.
        final Holders.ObjectHolder subscription = new Holders.ObjectHolder<>();
        EventStream observable = EventStream.combineLatest(
                subject.asStream(),
                this.bus.listen(DiscountSavedChange.class).startWith(new DiscountSavedChange("", false)),
                (output, change) -> markDiscountsSaved((NewInFavoriteBrandsOutput) output, (DiscountSavedChange) change))
            .doOnSubscribe(handle -> subscribeSubject(subscription, newInFavoriteBrands, subject, (SubscriptionHandle) handle))
            .doFinally(() -> disposeSubscription(subscription));
        Checks.checkValue((Object) observable, "");
        return observable;
    }

    // Applies the latest saved state to every discount with the changed id.
    private static final NewInFavoriteBrandsOutput markDiscountsSaved(
            NewInFavoriteBrandsOutput newInFavoriteBrandsOutput, DiscountSavedChange change) {
        Checks.checkParameter(newInFavoriteBrandsOutput, "");
        Checks.checkParameter(change, "");
        // Changes the output objects in place and returns the same instance, so later bus events
        // add to earlier changes.
        Iterator<NewInFavoriteBrandsGroup> it = newInFavoriteBrandsOutput.getData().iterator();
        while (it.hasNext()) {
            Iterable<Discount> discounts = it.next().getDiscounts();
            // Matches are gathered first and then updated, so setSaved never runs while the
            // discounts are being iterated.
            ArrayList<Discount> matchingDiscounts = new ArrayList<>();
            for (Discount discount : discounts) {
                if (Checks.areEqual((Object) discount.getId(),
                        (Object) change.getDiscountId())) {
                    matchingDiscounts.add(discount);
                }
            }
            for (Discount matchingDiscount : matchingDiscounts) {
                matchingDiscount.setSaved(change.isSaved());
            }
        }
        return newInFavoriteBrandsOutput;
    }

    private static final void subscribeSubject(Holders.ObjectHolder subscription, EventStream newInFavoriteBrands,
            EventChannel subject, SubscriptionHandle handle) {
        // Each REST output is pushed into the subject, which feeds the combined stream.
        subscription.value = newInFavoriteBrands.subscribe((ValueConsumer<NewInFavoriteBrandsOutput>) output -> emit(subject,
                output));
    }

    private static final void emit(EventChannel subject, NewInFavoriteBrandsOutput output) {
        subject.onNext(output);
    }

    private static final void disposeSubscription(Holders.ObjectHolder subscription) {
        SubscriptionHandle handle = (SubscriptionHandle) subscription.value;
        // Null when disposal happens before the subscribe callback ran.
        if (handle != null) {
            handle.dispose();
        }
    }
}
