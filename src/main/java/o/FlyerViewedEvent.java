package o;

/** Posted on the app's event bus when a flyer was viewed (the discount's id). */
public class FlyerViewedEvent {
    private final String discountId;

    public FlyerViewedEvent(String discountId) {
        this.discountId = discountId;
    }

    public String getDiscountId() {
        return discountId;
    }
}
