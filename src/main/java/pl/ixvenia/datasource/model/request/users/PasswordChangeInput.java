package pl.ixvenia.datasource.model.request.users;

import pl.ixvenia.datasource.model.request.UserPasswordChangeInput;

/** The body of api/users/passwordChange (UserPasswordChangeInput, the same body). */
public class PasswordChangeInput extends UserPasswordChangeInput {
    public PasswordChangeInput(String oldPassword, String newPassword) {
        super(oldPassword, newPassword);
    }
}
