/*
 * Holds a rating feedback form: a user id, an email, a message, and one of three reasons.
 */
package pl.ixvenia.datasource.model.request;

public class RateFormInput {
    private String userId;
    private String email;
    private String message;
    public enum RateType {
        NoAttractiveOffers,
        AppDoesNotLookNice,
        AppDoesNotWorkProperly
    }
    /**
     * Set by the constructor; it is null if the caller passes null.
     */
    private RateType rateType;

    public RateFormInput(String userId, String email, String message, RateType rateType) {
        this.userId = userId;
        this.email = email;
        this.message = message;
        this.rateType = rateType;
    }
}
