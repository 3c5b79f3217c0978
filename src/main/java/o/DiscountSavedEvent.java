package o;

/**
 * Posted on the event bus when an offer is saved or unsaved. The screens that list offers observe
 * it to update the offer's saved flag in place.
 */
public class DiscountSavedEvent {
    private final String discountId;
    private final boolean saved;
    private final Integer likesCount;

    public DiscountSavedEvent(String discountId, boolean saved) {
        this.discountId = discountId;
        this.saved = saved;
        // A save carries no like count.
        this.likesCount = null;
    }

    public String getDiscountId() {
        return discountId;
    }

    public String discountId() {
        return discountId;
    }

    public boolean isSaved() {
        return saved;
    }

    public boolean saved() {
        return saved;
    }

    public Integer getLikesCount() {
        return likesCount;
    }
}
