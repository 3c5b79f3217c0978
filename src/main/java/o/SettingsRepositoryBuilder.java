/*
 * Declares one asynchronous operation that records a user action type.
 */
package o;

import pl.ixvenia.datasource.model.legacy.input.UserActionType;

public interface SettingsRepositoryBuilder {

    AsyncAction record(UserActionType userActionType);
}
