// Stands in for ExoPlayer's VorbisUtil.parseVorbisComments (com.google.android.exoplayer2.extractor.VorbisUtil, public
// in the served 2.19.1: hands on to it) under the release's name app.VorbisUtil, for app.FlacStreamInfo.
package app;

import com.google.android.exoplayer2.metadata.Metadata;
import java.util.List;

public final class VorbisUtil {

    private VorbisUtil() {
    }

    /** The comments as Metadata, or null when none is well formed. */
    public static Metadata parseVorbisComments(List<String> vorbisComments) {
        return com.google.android.exoplayer2.extractor.VorbisUtil.parseVorbisComments(vorbisComments);
    }
}
