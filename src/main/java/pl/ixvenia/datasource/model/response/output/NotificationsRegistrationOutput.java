/*
 * Response carrying one registration id string, exposed read-only through a single getter.
 */
package pl.ixvenia.datasource.model.response.output;

public class NotificationsRegistrationOutput extends BaseOutput {
    private String registrationId;

    public String getRegistrationId() {
        return registrationId;
    }
}
