/*
 * Holds a contact form message: the sender's name, their email, the text, and one of four contact
 * categories, all set by the constructor.
 */
package pl.ixvenia.datasource.model.request;

public class ContactFormInput {
    private String userName;
    private String email;
    private String message;
    /**
     * One of the ContactType constants below, or null if the caller passes null.
     */
    private ContactType contactType;

    public enum ContactType {
        Opinion,
        SuggestionsAndIdeas,
        TechnicalProblem,
        Other;
    }

    public ContactFormInput(String userName, String email, String message, ContactType contactType) {
        this.userName = userName;
        this.email = email;
        this.message = message;
        this.contactType = contactType;
    }
}
