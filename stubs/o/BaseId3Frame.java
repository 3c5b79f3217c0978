// Stands in for ExoPlayer's Id3Frame (com.google.android.exoplayer2.metadata.id3.Id3Frame) under the release's name
// o.BaseId3Frame, for o.AttachedPictureFrame (ExoPlayer's ApicFrame).
package o;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;

public abstract class BaseId3Frame extends Id3Frame {

    public BaseId3Frame(String id) {
        super(id);
    }
}
