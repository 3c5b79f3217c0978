package o;

import pl.ixvenia.datasource.model.response.User;

/**
 * Posted on the event bus when the signed-in user's data was saved.
 */
public final class getProgressDirection {
    public final User user;

    public getProgressDirection(User user) {
        this.user = user;
    }
}
