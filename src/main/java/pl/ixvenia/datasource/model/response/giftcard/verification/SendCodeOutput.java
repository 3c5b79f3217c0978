package pl.ixvenia.datasource.model.response.giftcard.verification;

import o.hasFocus;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

/**
 * Holds one send-code result that is set once in the constructor and never reassigned.
 */
public final class SendCodeOutput extends BaseOutput {

    @hasFocus(ICustomTabsCallback = "result")
    private final SendCodeResult result;

    public final SendCodeResult getResult() {
        return this.result;
    }

    public SendCodeOutput(SendCodeResult sendCodeResult) {
        super();
        result = sendCodeResult;
    }
}
