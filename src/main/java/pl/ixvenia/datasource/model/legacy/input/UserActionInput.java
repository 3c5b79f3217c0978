/*
 * Request body carrying one user action as the numeric id of a UserActionType, so RatedApp is sent
 * as actionType 6.
 */
package pl.ixvenia.datasource.model.legacy.input;

import common.JsonField;
import common.NullChecks;

public final class UserActionInput {
    @JsonField(name = "actionType")
    private final int actionType;

    public final int getActionType() {
        return this.actionType;
    }

    public UserActionInput(UserActionType userActionType) {
        NullChecks.checkParameterNotNull(userActionType, "");
        this.actionType = userActionType.getId();
    }
}
