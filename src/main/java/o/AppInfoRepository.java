/*
 * Gathers a set of device facts and sends them to GoodieService, either to read app info back
 * (getAppInfo) or to store it (updateRequest, which goes through getAppInfoAsync). The read path
 * packs eight values. The write path first works out an ad-tracking string from Play services,
 * then appInfo packs the same eight values plus the AppsFlyer UID and that string. Every value is
 * read fresh from DeviceInfo, the runtime flags and the Application on each call, so nothing is
 * cached between requests.
 */
package o;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.output.AppInfoOutput;
import pl.ixvenia.datasource.repository.GoodieService;

public final class AppInfoRepository implements ProfileUpdater, AppInfoProvider {
    private final Application application;
    private final RuntimeFlags flags;
    private final GoodieService service;

    /**
     * All three dependencies are required; Intrinsics.checkNotNullParameter throws a
     * NullPointerException if any of them is null.
     */
    public AppInfoRepository(RuntimeFlags flags2, GoodieService service2, Application application2) {
        Intrinsics.checkNotNullParameter(flags2, "");
        Intrinsics.checkNotNullParameter(service2, "");
        Intrinsics.checkNotNullParameter(application2, "");
        this.flags = flags2;
        this.service = service2;
        this.application = application2;
    }

    @Override
    public final setContentPadding<AppInfoOutput> getAppInfo() {
        GoodieService goodieService = this.service;
        String deviceId = DeviceInfo.getDeviceName();
        boolean isDebug = DeviceInfo.isBluetoothEnabled();
        boolean isRooted = DeviceInfo.isUnknownSourcesAllowed(this.application);
        Application application2 = this.application;
        // Booleans are sent as the strings "true" or "false" through String.valueOf, and the
        // installer package is sent as returned. All arguments are positional strings, so their
        // order must match the service's parameters. RxJava's io scheduler is passed to the
        // resulting value.
        setContentPadding<AppInfoOutput> single = goodieService.getAppInfo(deviceId, String.valueOf(isDebug), String.valueOf(isRooted), String.valueOf(DeviceInfo.hasHce(application2)), String.valueOf(this.flags.isEnabled()), String.valueOf(DeviceInfo.hasNfc(this.application)), String.valueOf(DeviceInfo.areNotificationsEnabled(this.application)), DeviceInfo.getInstallerPackage(this.application)).firstOrError().extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "");
        return single;
    }

    public final lambda$connect$0 getAppInfoAsync() {
        // application() runs inside the callback, and its "true"/"false" result is handed to
        // appInfo as the advertisingId argument. The request that appInfo returns becomes the
        // returned value, and the io scheduler is passed at the end because application() makes a
        // blocking Play services call.
        lambda$connect$0 flatMapCompletable = setContentPadding.extraCallbackWithResult(() -> application())
                .onMessageChannelReady(advertisingId -> appInfo(this, advertisingId))
                .ICustomTabsCallback(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(flatMapCompletable, "");
        return flatMapCompletable;
    }

    /** UserProfileRepository sends the device facts each time it fetches the user's profile. */
    @Override
    public lambda$connect$0 updateRequest() {
        return getAppInfoAsync();
    }

    // "true" only when Play services are available and the user has not limited ad tracking.
    private static final String application() throws GooglePlayServicesNotAvailableException,
            GooglePlayServicesRepairableException, IOException {
        // The || short-circuits, so the advertising-id lookup runs only when
        // isGooglePlayServicesAvailable returns 0 (success); any exception it throws propagates to
        // the caller.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(MainApplication.appContext) != 0 || AdvertisingIdClient.getAdvertisingIdInfo(MainApplication.appContext).isLimitAdTrackingEnabled()) {
            return "false";
        }
        return "true";
    }

    private static final lambda$connect$0 appInfo(AppInfoRepository this$0, String advertisingId) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter(advertisingId, "");
        GoodieService goodieService = this$0.service;
        String deviceId = DeviceInfo.getDeviceName();
        boolean isDebug = DeviceInfo.isBluetoothEnabled();
        boolean isRooted = DeviceInfo.isUnknownSourcesAllowed(this$0.application);
        boolean isEmulator = DeviceInfo.hasHce(this$0.application);
        boolean isFlagEnabled = this$0.flags.isEnabled();
        boolean isTablet = DeviceInfo.hasNfc(this$0.application);
        boolean isLandscape = DeviceInfo.areNotificationsEnabled(this$0.application);
        String version = DeviceInfo.getInstallerPackage(this$0.application);
        String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(MainApplication.appContext);
        // A null AppsFlyer UID is sent as an empty string, so the request still carries ten
        // values.
        String uid = appsFlyerUID == null ? "" : appsFlyerUID;
        // The first eight arguments follow getAppInfo's order; the UID and the ad-tracking string
        // are appended last.
        return goodieService.setAppInfo(deviceId, String.valueOf(isDebug), String.valueOf(isRooted), String.valueOf(isEmulator), String.valueOf(isFlagEnabled), String.valueOf(isTablet), String.valueOf(isLandscape), version, uid, advertisingId);
    }
}
