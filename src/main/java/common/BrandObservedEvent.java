package common;

/** Posted on the app's event bus when a brand is observed or no longer observed (o.ObservedBrandEvent). */
public final class BrandObservedEvent extends o.ObservedBrandEvent {

    public BrandObservedEvent(String brandId, boolean observed) {
        super(brandId, observed);
    }
}
