// Thin interface over App Center's Channel (com.microsoft.appcenter.channel, served: appcenter 4.3.1) under the
// release's name app.DownloadInfo, the channel parameter of app.SessionBridge.show (AppCenterService's onStarted).
// Type only: no member is called under this name.
package app;

import com.microsoft.appcenter.channel.Channel;

public interface DownloadInfo extends Channel {
}
