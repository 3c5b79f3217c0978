// Stands in for ExoPlayer's MimeTypes under the release's name o.parseMenu: onMessageChannelReady is getTrackType
// (o.CodecAdapterFactory).
package o;

import com.google.android.exoplayer2.util.MimeTypes;

public final class parseMenu {

    public static int onMessageChannelReady(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }
}
