/*
 * Error body holding error and error_description. The constructor takes the description first,
 * then the error.
 */
package pl.ixvenia.datasource.model.response;

import com.google.gson.annotations.SerializedName;

public class LoginErrorResponse {
    String error;
    /**
     * Maps the underscored JSON key onto the camel-case field.
     */
    @SerializedName("error_description")
    String errorDescription;

    public LoginErrorResponse(String errorDescription, String error) {
        this.error = error;
        this.errorDescription = errorDescription;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getError() {
        return error;
    }
}
