package app;

import io.reactivex.Observable;
import o.EventBus;
import o.ValuePair;
import o.setContentPadding;
import pl.ixvenia.datasource.model.request.ObservedBrandInput;
import pl.ixvenia.datasource.model.response.OperationMode;
import pl.ixvenia.datasource.repository.GoodieService;

/** Observes or stops observing a brand on the server, and tells the brand lists of each change. */
public final class BrandSource {
    private final GoodieService service;
    private final EventBus<Object> bus;

    public BrandSource(GoodieService service, EventBus<Object> bus) {
        this.service = service;
        this.bus = bus;
    }

    public final Observable<BrandChange> observeChanges() {
        return this.bus.ofType(BrandChange.class);
    }

    /** Toggles the brand's current state; the pair holds the new state and whether the call failed. */
    public final setContentPadding<ValuePair<Boolean, Boolean>> setObserved(boolean observed, String brandId) {
        boolean observe = !observed;
        return this.service.postObservedBrandRx2(new ObservedBrandInput(brandId, observe ? OperationMode.SAVE : OperationMode.REMOVE))
                .doOnSuccess(output -> this.bus.send(new BrandChange(brandId, observe)))
                .map(output -> new ValuePair<>(observe, false))
                .onErrorReturn(error -> new ValuePair<>(observe, true));
    }
}
