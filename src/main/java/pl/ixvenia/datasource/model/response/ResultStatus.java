package pl.ixvenia.datasource.model.response;

import java.util.List;

import pl.ixvenia.datasource.model.legacy.output.ValidationError;

/**
 * The outcome of a call, sent in every answer's commonServiceOutput: success, or an error code and
 * message with the fields that failed validation.
 */
public class ResultStatus {
    private boolean success;
    private String errorCode;
    private String errorMessage;
    private List<ValidationError> validationErrors;

    public boolean getSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<ValidationError> getValidationErrors() {
        return validationErrors;
    }
}
