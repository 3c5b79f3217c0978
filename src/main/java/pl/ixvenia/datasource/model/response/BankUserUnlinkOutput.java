package pl.ixvenia.datasource.model.response;

import pl.ixvenia.datasource.model.legacy.output.BaseOutput;

/**
 * Output model of API Call that unlinks user with bank
 */
public final class BankUserUnlinkOutput extends BaseOutput {
    /**
     * This extends the legacy BaseOutput, unlike outputs built on output.BaseOutput.
     */
    public BankUserUnlinkOutput() {
        super();
    }
}
