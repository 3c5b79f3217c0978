/*
 * Holds a new email and the password that confirms the change.
 */
package pl.ixvenia.datasource.model.request;

public class UserEmailChangeInput {
    private String password;
    private String newEmail;

    /**
     * Takes the new email first, although the password field is declared first.
     */
    public UserEmailChangeInput(String newEmail, String password) {
        this.password = password;
        this.newEmail = newEmail;
    }
}
