/*
 * Registers a device for notifications. Platform is fixed to "Google" for every instance, and the
 * constructor stores the device id and the registration token.
 */
package pl.ixvenia.datasource.model.request;

public class NotificationsRegistrationInput {
    private String platform = "Google";
    private String id;
    private String registrationId;

    public NotificationsRegistrationInput(String deviceId, String registrationToken) {
        this.id = deviceId;
        this.registrationId = registrationToken;
    }
}
