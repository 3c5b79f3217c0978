/*
 * Base of the response models. It holds an optional CommonServiceOutput and derives the error
 * code, message, validation errors, success and user-communication presence from it. Each accessor
 * checks both the holder and its result status for null before reading, so a response without
 * status yields null or false instead of throwing. Subclasses set the holder through the
 * constructor or the setter.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.legacy.output.ValidationError;

public class BaseOutput {
    private CommonServiceOutput commonServiceOutput;

    public BaseOutput() {
    }

    public BaseOutput(CommonServiceOutput commonServiceOutput) {
        this.commonServiceOutput = commonServiceOutput;
    }

    public CommonServiceOutput getCommonServiceOutput() {
        return this.commonServiceOutput;
    }

    public void setCommonServiceOutput(CommonServiceOutput commonServiceOutput) {
        this.commonServiceOutput = commonServiceOutput;
    }

    public String getErrorCode() {
        CommonServiceOutput commonServiceOutput = this.commonServiceOutput;
        // A missing holder and a missing result status both give null, which callers cannot tell
        // apart from a status that has no error code.
        if (commonServiceOutput == null || commonServiceOutput.getResultStatus() == null) {
            return null;
        }
        return this.commonServiceOutput.getResultStatus().getErrorCode();
    }

    public String getErrorMessage() {
        CommonServiceOutput commonServiceOutput = this.commonServiceOutput;
        if (commonServiceOutput == null || commonServiceOutput.getResultStatus() == null) {
            return null;
        }
        return this.commonServiceOutput.getResultStatus().getErrorMessage();
    }

    public boolean hasUserCommunication() {
        CommonServiceOutput commonServiceOutput = this.commonServiceOutput;
        // Checks presence only, and returns false when the holder is null.
        return (commonServiceOutput == null || commonServiceOutput.getUserCommunication() == null) ? false : true;
    }

    public boolean isSuccessful() {
        CommonServiceOutput commonServiceOutput = this.commonServiceOutput;
        // A missing status counts as failure, so a response with no CommonServiceOutput is never
        // reported as successful.
        if (commonServiceOutput == null || commonServiceOutput.getResultStatus() == null) {
            return false;
        }
        return commonServiceOutput.getResultStatus().getSuccess();
    }

    public List<ValidationError> getValidationErrors() {
        CommonServiceOutput commonServiceOutput = this.commonServiceOutput;
        if (commonServiceOutput == null || commonServiceOutput.getResultStatus() == null) {
            // Null here means there is no status at all; an empty list can only come from the
            // status itself.
            return null;
        }
        return this.commonServiceOutput.getResultStatus().getValidationErrors();
    }
}
