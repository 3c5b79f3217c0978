/*
 * Response with no fields of its own; only the inherited service status is carried.
 */
package pl.ixvenia.datasource.model.response.output;

public class CashbackComplaintSendOutput extends BaseOutput {
}
