/*
 * Declares the queries that decide what a renderer can handle: name, track type, per-format
 * support and mixed MIME adaptation, the last two as int codes.
 */
package o;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;

public interface RendererCapabilities {
    String getName();

    int getTrackType();

    int supportsFormat(Format format) throws ExoPlaybackException;

    int supportsMixedMimeTypeAdaptation() throws ExoPlaybackException;
}
