// Stands in for Android's LinkMovementMethod (android.text.method) under the release's name app.LinkMovement:
// getInstance gives the platform's one.
package app;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

public class LinkMovement extends LinkMovementMethod {

    public static MovementMethod getInstance() {
        return LinkMovementMethod.getInstance();
    }
}
