/*
 * Response type declaring no members beyond those inherited from BaseOutput.
 */
package pl.ixvenia.datasource.model.response.output;

public class RequestResetPasswordOutput extends BaseOutput {
}
