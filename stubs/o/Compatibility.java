// Stands in for ExoPlayer's DataSpec (com.google.android.exoplayer2.upstream.DataSpec, final: holds one) under the
// release's name o.Compatibility, for o.DataRequest; onRelationshipValidationResult is its uri.
package o;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class Compatibility {
    public final DataSpec dataSpec;
    public final Uri onRelationshipValidationResult;

    public Compatibility(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        this.onRelationshipValidationResult = dataSpec.uri;
    }
}
