/*
 * Response built directly from a service status; the parameter check follows super because Java
 * requires the superclass call to come first.
 */
package pl.ixvenia.datasource.model.response.output;

import o.ParamChecks;

public final class CashbackSendWithdrawalOutput extends BaseOutput {
    public CashbackSendWithdrawalOutput(CommonServiceOutput commonServiceOutput) {
        super(commonServiceOutput);
        ParamChecks.checkParam(commonServiceOutput, "");
    }
}
