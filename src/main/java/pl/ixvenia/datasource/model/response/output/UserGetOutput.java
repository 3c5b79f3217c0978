package pl.ixvenia.datasource.model.response.output;

import pl.ixvenia.datasource.model.response.User;

/** The answer of api/v2/users/get: the signed-in user's profile. */
public class UserGetOutput extends BaseOutput {
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
