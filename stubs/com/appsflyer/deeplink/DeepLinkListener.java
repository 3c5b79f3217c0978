// Stand-in: AppsFlyer SDK's DeepLinkListener (not served here).
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
