// Stands in for the YouTube Android Player API's YouTubeInitializationResult (the player library is
// not served) under the release's name o.setShortcut: why the player could not start.
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum setShortcut {
    SUCCESS, SERVICE_MISSING, INTERNAL_ERROR;

    /** isUserRecoverableError: the user can fix only a missing player service. */
    public boolean extraCallbackWithResult() {
        return this == SERVICE_MISSING;
    }

    /** getErrorDialog(activity, requestCode) */
    public Dialog extraCallback(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(name()).create();
    }
}
