// Stands in for ExoPlayer's MediaLoadData (com.google.android.exoplayer2.source, final: holds one) under the release's
// name o.getColorStateList, the holder of an o.Seeker.Result (LoadErrorHandlingPolicy.LoadErrorInfo's mediaLoadData).
package o;

import com.google.android.exoplayer2.source.MediaLoadData;

public final class getColorStateList {
    public final MediaLoadData mediaLoadData;

    public getColorStateList(MediaLoadData mediaLoadData) {
        this.mediaLoadData = mediaLoadData;
    }
}
