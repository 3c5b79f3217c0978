/*
 * Gives callers the current activity, which may be null, and a way to start an intent that reports
 * back under a request code.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

interface ActivityProvider {
    @Nullable
    Activity getActivity();

    void startForResult(Intent intent, int requestCode);
}
