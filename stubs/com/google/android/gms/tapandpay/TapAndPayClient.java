// Stand-in: Google Pay's TapAndPayClient (not served here). A wallet is a payment service and is not
// rebuilt: this device has no active wallet (status 15002, TAP_AND_PAY_NO_ACTIVE_WALLET), and the
// wallet screens that createWallet, pushTokenize and requestDeleteToken would open don't exist, so
// they start nothing.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class TapAndPayClient {
    static final int TAP_AND_PAY_NO_ACTIVE_WALLET = 15002;

    public static TapAndPayClient getClient(Context context) {
        return new TapAndPayClient();
    }

    public Task<String> getActiveWalletId() {
        return Tasks.forException(new ApiException(new Status(TAP_AND_PAY_NO_ACTIVE_WALLET)));
    }

    public Task<String> getStableHardwareId() {
        return Tasks.forException(new ApiException(new Status(TAP_AND_PAY_NO_ACTIVE_WALLET)));
    }

    public void createWallet(Activity activity, int requestCode) {
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
    }

    public void requestDeleteToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
    }
}
