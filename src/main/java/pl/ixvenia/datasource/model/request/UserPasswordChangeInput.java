/*
 * Holds the current password and the new password for a password change, both set by the
 * constructor.
 */
package pl.ixvenia.datasource.model.request;

public class UserPasswordChangeInput {
    private String oldPassword;
    private String newPassword;

    public UserPasswordChangeInput(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
