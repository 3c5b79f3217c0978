// Stands in for the default methods of ExoPlayer's Metadata.Entry (com.google.android.exoplayer2.metadata) under the
// release's name o.NavItemSelectedListener, for the o.isParserOutdated entries (o.FrameRateInfo, o.Ait): an entry
// fills nothing into the media metadata and wraps no other metadata.
package o;

public final class NavItemSelectedListener {

    /** Metadata.Entry.populateMediaMetadata: adds nothing. */
    public static void extraCallbackWithResult(isParserOutdated.onMessageChannelReady entry,
            setCustomView.extraCallback builder) {
    }

    /** Metadata.Entry.getWrappedMetadataFormat: none. */
    public static openOptionsMenu extraCallbackWithResult(isParserOutdated.onMessageChannelReady entry) {
        return null;
    }

    /** Metadata.Entry.getWrappedMetadataBytes: none. */
    public static byte[] extraCallback(isParserOutdated.onMessageChannelReady entry) {
        return null;
    }

    private NavItemSelectedListener() {
    }
}
