/*
 * Supplies the device advertising ID from Google Play services as a single-value asynchronous
 * result. The blocking lookup is wrapped in a callable, set to run on a background scheduler and
 * delivered on the main thread.
 */
package o;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdvertisingIdProvider implements AdvertisingIdSource {
    private final Context context;

    public AdvertisingIdProvider(Context context) {
        NullChecks.checkParameter(context, "");
        this.context = context;
    }

    /**
     * Blocks until Play services answers; the checked exceptions for missing or repairable
     * services and I/O are not caught here and leave through the callable.
     */
    private static final String fetchAdvertisingId(AdvertisingIdProvider provider) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException, IOException {
        NullChecks.checkParameter(provider, "");
        return AdvertisingIdClient.getAdvertisingIdInfo(provider.context).getId();
    }

    @Override // app.AdvertisingIdSource
    public SingleResult<String> getAdvertisingId() {
        final AdvertisingIdProvider provider = this;
        SingleResult<String> advertisingId = SingleResult.fromCallable(() -> fetchAdvertisingId(provider))
                .subscribeOn(WorkerSchedulers.background())
                .observeOn(UiSchedulers.mainThread());
        NullChecks.checkValue(advertisingId, "");
        return advertisingId;
    }
}
