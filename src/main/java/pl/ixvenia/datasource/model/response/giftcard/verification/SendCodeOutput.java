/*
 * Holds the outcome of a send-code request as a SendCodeResult read from the result key; the
 * constructor sets it directly.
 */
package pl.ixvenia.datasource.model.response.giftcard.verification;

import com.google.gson.annotations.SerializedName;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class SendCodeOutput extends BaseOutput {

    @SerializedName("result")
    private final SendCodeResult result;

    public final SendCodeResult getResult() {
        return this.result;
    }

    public SendCodeOutput(SendCodeResult sendCodeResult) {
        super();
        result = sendCodeResult;
    }
}
