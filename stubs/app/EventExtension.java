// Stands in for firebase-messaging's MessagingClientEventExtension (served: 22.0.0; final: holds one) under the
// release's protected name app.EventExtension, the return type of app.EventEncoding.eventExtension().
package app;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

public final class EventExtension {
    public final MessagingClientEventExtension extension;

    public EventExtension(MessagingClientEventExtension extension) {
        this.extension = extension;
    }
}
