/*
 * Callback that takes a zzyq result and a TokenListener in a single onResult call.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzyq;

public interface TokenResultCallback {
    void onResult(zzyq result, TokenListener tokenListener);
}
