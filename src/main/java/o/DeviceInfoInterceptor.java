/*
 * Rewrites each outgoing request by copying it into a builder, adding header values from userInfo,
 * the application and the device, and passing the rebuilt request down the chain. Latitude,
 * Longitude and Culture are filled in only when the request lacks them. Platform, Version,
 * DeviceId, SystemVersion, DeviceInfo and Emulator are added on every call.
 */
package o;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;

/**
 * Interceptor that provides device information about api version and other mobile device
 * information.
 */
public class DeviceInfoInterceptor implements applyLayoutFeaturesInConstraintSet {
    private static String deviceInfo;
    private getAutoCancel userInfo;
    private jumpToState application;

    /**
     * The application must also be a jumpToState, or this cast throws ClassCastException.
     */
    public DeviceInfoInterceptor(final Application application, final getAutoCancel userInfo) {
        this.application = (jumpToState) application;
        this.userInfo = userInfo;
    }

    @Override
    public calcCenters intercept(final onNavigationEvent chain) throws IOException {
        final updatePreDraw.extraCallbackWithResult requestBuilder = chain.extraCallbackWithResult().ICustomTabsCallback$Default();
        // An Authorization header that is present but empty is passed to the builder's
        // onNavigationEvent, and a non-empty one is left alone. Only when the header is absent is
        // the userInfo token sent, as "Bearer abc" for the token abc, and an empty token sends
        // nothing.
        if (chain.extraCallbackWithResult().ICustomTabsCallback("Authorization") != null) {
            if (TextUtils.isEmpty(chain.extraCallbackWithResult().ICustomTabsCallback("Authorization"))) {
                requestBuilder.onNavigationEvent("Authorization");
            }
        } else if (!userInfo.ICustomTabsService$Stub().isEmpty()) {
            requestBuilder.extraCallback("Authorization", String.format("Bearer %s", userInfo.ICustomTabsService$Stub()));
        }
        if (chain.extraCallbackWithResult().ICustomTabsCallback("Latitude") == null) {
            requestBuilder.extraCallback("Latitude", userInfo.getDefaultImpl());
        }
        if (chain.extraCallbackWithResult().ICustomTabsCallback("Longitude") == null) {
            requestBuilder.extraCallback("Longitude", userInfo.setDefaultImpl());
        }
        // InstanceId is sent whenever userInfo returns a non-null one, and OriginAdType only when
        // its value is non-empty.
        if (userInfo.onPostMessage() != null) {
            requestBuilder.extraCallback("InstanceId", userInfo.onPostMessage());
        }
        if (chain.extraCallbackWithResult().ICustomTabsCallback("Culture") == null) {
            requestBuilder.extraCallback("Culture", LocaleHelper.normalizeLocale(userInfo.onTransact()));
        }
        if (!userInfo.extraCallbackWithResult().isEmpty()) {
            requestBuilder.extraCallback("OriginAdType", userInfo.extraCallbackWithResult());
        }
        requestBuilder
                .extraCallback("Platform", "Android")
                .extraCallback("Version", application.asBinder())
                .extraCallback("DeviceId", DeviceInfo.getAndroidId(application.getApplicationContext()))
                .extraCallback("SystemVersion", Build.VERSION.RELEASE)
                .extraCallback("DeviceInfo", getDeviceInfo())
                .extraCallback("Emulator", String.valueOf(userInfo.newSessionWithExtras()));

        return chain.onNavigationEvent(requestBuilder.ICustomTabsCallback());
    }

    /**
     * Works out the device name on first use and keeps it in a static field that every interceptor
     * instance shares.
     */
    private static String getDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = DeviceInfo.getDeviceName();
        }
        return deviceInfo;
    }
}
