/*
 * Holds the shared status part of a service response: a result status, a timestamp kept as an
 * unparsed string, and a user communication, each with a getter and a setter.
 */
package pl.ixvenia.datasource.model.response.output;

import androidx.annotation.VisibleForTesting;

import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import pl.ixvenia.datasource.model.response.ResultStatus;

public class CommonServiceOutput {

    private ResultStatus resultStatus;

    private String timestamp;

    private UserCommunication userCommunication;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    public UserCommunication getUserCommunication() {
        return userCommunication;
    }

    /**
     * The VisibleForTesting mark means the public setter exists for tests, and production code
     * should leave this value as it was read.
     */
    @VisibleForTesting
    public void setUserCommunication(UserCommunication userCommunication) {
        this.userCommunication = userCommunication;
    }
}
