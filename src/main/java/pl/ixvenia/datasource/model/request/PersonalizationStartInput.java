/*
 * Wraps the id of the user who starts personalization.
 */
package pl.ixvenia.datasource.model.request;

public class PersonalizationStartInput {
    private String userId;

    public PersonalizationStartInput(String userId) {
        this.userId = userId;
    }
}
