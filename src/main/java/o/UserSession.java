package o;

import pl.ixvenia.datasource.model.response.User;

/** The signed-in user, as the withdrawal form asks for it (UserInformationManager). */
public interface UserSession {
    User getUser();
}
