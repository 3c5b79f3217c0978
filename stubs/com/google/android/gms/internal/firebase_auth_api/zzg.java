// Stands in for Firebase Auth's internal handler class (com.google.android.gms.internal.firebase_auth_api.zzg,
// not served): a Handler on the given looper, as app.MainThreadExecutor posts to the main thread through it.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Handler;
import android.os.Looper;

public class zzg extends Handler {
    public zzg(Looper looper) {
        super(looper);
    }
}
