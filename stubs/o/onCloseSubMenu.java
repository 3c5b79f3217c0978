// Stands in for ExoPlayer's LoadEventInfo (com.google.android.exoplayer2.source, final: holds one) under the release's
// name o.onCloseSubMenu, the input of an o.Seeker.Result (LoadErrorHandlingPolicy.LoadErrorInfo's loadEventInfo).
package o;

import com.google.android.exoplayer2.source.LoadEventInfo;

public final class onCloseSubMenu {
    public final LoadEventInfo loadEventInfo;

    public onCloseSubMenu(LoadEventInfo loadEventInfo) {
        this.loadEventInfo = loadEventInfo;
    }
}
