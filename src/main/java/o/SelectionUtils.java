/*
 * Logs the exception from a failed Play services task as an error under a fixed tag; the
 * constructor is private, so the single INSTANCE is shared by every caller.
 */
package o;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class SelectionUtils implements OnFailureListener {
    public static final SelectionUtils INSTANCE = new SelectionUtils();

    private SelectionUtils() {
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
    }
}
