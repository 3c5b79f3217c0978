// Stands in for ExoPlayer's Id3Frame (com.google.android.exoplayer2.metadata.id3) under the release's name
// o.getLastKnownLocationForProvider.
package o;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;

public abstract class getLastKnownLocationForProvider extends Id3Frame {
    /** Id3Frame's id under the release's name (o.CommentEntry). */
    public final String onRelationshipValidationResult;

    public getLastKnownLocationForProvider(String id) {
        super(id);
        this.onRelationshipValidationResult = id;
    }
}
