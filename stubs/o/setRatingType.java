// Stands in for Glide's ResourceTranscoder (com.bumptech.glide.load.resource.transcode.ResourceTranscoder) under the
// release's name o.setRatingType, for o.TranscoderRegistry (Glide's TranscoderRegistry).
package o;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public interface setRatingType<Z, R> extends ResourceTranscoder<Z, R> {
}
