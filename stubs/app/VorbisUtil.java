// Stands in for ExoPlayer's VorbisUtil.parseVorbisComments (com.google.android.exoplayer2.extractor.VorbisUtil; not
// public in the served 2.14.2, where FlacStreamMetadata parses the comments itself) under the release's name
// app.VorbisUtil, for app.FlacStreamInfo: each "KEY=value" comment becomes a served VorbisComment.
package app;

import android.util.Log;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.flac.VorbisComment;
import com.google.android.exoplayer2.util.Util;
import java.util.ArrayList;
import java.util.List;

public final class VorbisUtil {

    private VorbisUtil() {
    }

    /** The comments as Metadata, or null when none is well formed. */
    public static Metadata parseVorbisComments(List<String> vorbisComments) {
        List<VorbisComment> entries = new ArrayList<>();
        for (String comment : vorbisComments) {
            String[] keyAndValue = Util.splitAtFirst(comment, "=");
            if (keyAndValue.length != 2) {
                Log.w("VorbisUtil", "Failed to parse Vorbis comment: " + comment);
            } else {
                entries.add(new VorbisComment(keyAndValue[0], keyAndValue[1]));
            }
        }
        return entries.isEmpty() ? null : new Metadata(entries);
    }
}
