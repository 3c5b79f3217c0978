/*
 * Response type that adds no members of its own to BaseOutput.
 */
package pl.ixvenia.datasource.model.response.output;

public class NotificationSetOutput extends BaseOutput {

}
