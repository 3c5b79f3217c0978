/*
 * Wraps one password string to be checked, set by the constructor.
 */
package pl.ixvenia.datasource.model.request;

public class PasswordValidateInput {
    private String password;

    public PasswordValidateInput(String password) {
        this.password = password;
    }
}
