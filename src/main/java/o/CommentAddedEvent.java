package o;

/** Posted on the app's event bus when a comment was added to a discount (the discount's id). */
public class CommentAddedEvent {
    private final String discountId;

    public CommentAddedEvent(String discountId) {
        this.discountId = discountId;
    }

    public String getDiscountId() {
        return discountId;
    }
}
