// Stands in for AppCompat's AlertDialog (androidx.appcompat.app.AlertDialog) under the app's name: its Builder is onNavigationEvent.
package o;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class getAttributeId {

    private getAttributeId() {
    }

    /** AlertDialog.Builder */
    public static class onNavigationEvent extends AlertDialog.Builder {
        public onNavigationEvent(Context context) {
            super(context);
        }
    }
}
