/*
 * Sets one notification channel, email or push, to active or inactive, optionally with a frequency
 * and an address.
 */
package pl.ixvenia.datasource.model.request;

import pl.ixvenia.datasource.model.response.NotificationsFrequency;

public class NotificationSetInput {
    private NotificationType notificationType;
    private NotificationStatus notificationStatus;
    private NotificationsFrequency notificationFrequency;
    private String notificationAddress;

    public enum NotificationStatus {
        Inactive,
        Active
    }

    public enum NotificationType {
        Email,
        Push;
    }

    /**
     * Sets only the type and the status; frequency and address stay null.
     */
    public NotificationSetInput(NotificationType type, NotificationStatus status) {
        this.notificationType = type;
        this.notificationStatus = status;
    }

    /**
     * The full form, which also sets how often notifications come and where they are sent.
     */
    public NotificationSetInput(NotificationType type, NotificationStatus status, NotificationsFrequency frequency, String notificationAddress) {
        this.notificationType = type;
        this.notificationStatus = status;
        this.notificationFrequency = frequency;
        this.notificationAddress = notificationAddress;
    }
}
