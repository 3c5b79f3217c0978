// Stands in for Glide's UnitTranscoder (com.bumptech.glide.load.resource.transcode.UnitTranscoder) under the
// release's name: extraCallback() is get(), the transcoder that hands a resource on unchanged.
package o;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class MediaSessionCompat$Callback<Z> extends UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {

    private static final MediaSessionCompat$Callback<?> UNIT = new MediaSessionCompat$Callback<>();

    /** UnitTranscoder.get() */
    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> extraCallback() {
        return (ResourceTranscoder<Z, Z>) UNIT;
    }
}
