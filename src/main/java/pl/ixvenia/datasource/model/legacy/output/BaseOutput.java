/*
 * Common response part holding the user communication, error message, error code and validation
 * errors, all final and set once by a constructor. The mask constructor swaps arguments for
 * defaults by bit: 1 userCommunication, 2 errorMessage and 4 errorCode become null, and 8 turns
 * validationErrors into an empty list.
 */
package pl.ixvenia.datasource.model.legacy.output;

import java.util.List;

import common.ConstructorMarker;
import common.JsonField;
import common.ListUtils;
import common.NullChecks;

public abstract class BaseOutput {
    @JsonField(name = "userCommunication")
    private final UserCommunication userCommunication;
    @JsonField(name = "errorMessage")
    private final String errorMessage;
    @JsonField(name = "errorCode")
    private final String errorCode;
    @JsonField(name = "validationErrors")
    private final List<ValidationError> validationErrors;

    public final UserCommunication getUserCommunication() {
        return this.userCommunication;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final List<ValidationError> getValidationErrors() {
        return this.validationErrors;
    }

    public BaseOutput(UserCommunication userCommunication, String errorMessage, String errorCode, List<ValidationError> validationErrors) {
        // Only validationErrors goes through the null check, so the other three may be null. Mask
        // 15, as BaseListOutput passes, gives null, null, null and an empty list.
        NullChecks.checkParameterNotNull(validationErrors, "");
        this.userCommunication = userCommunication;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.validationErrors = validationErrors;
    }

    // Every argument at its default, as the Kotlin outputs call it
    public BaseOutput() {
        this(null, null, null, ListUtils.emptyList());
    }

    // Bits of mask mark arguments that take their default value
    public BaseOutput(UserCommunication userCommunication, String errorMessage, String errorCode, List validationErrors, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? null : userCommunication, (mask & 2) != 0 ? null : errorMessage, (mask & 4) != 0 ? null : errorCode, (mask & 8) != 0 ? ListUtils.emptyList() : validationErrors);
    }
}
