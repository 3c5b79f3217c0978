/*
 * Declares the contract for a playback component that consumes samples from a SampleStream for one
 * track type. Callers enable it with a configuration, formats, stream and position offsets, then
 * drive it with repeated render calls at the current position. They may swap streams through
 * replaceStream, and can stop, disable or reset it; enable, start and render may throw
 * ExoPlaybackException. Because it extends RendererMessage.Target, handleMessage receives typed
 * payloads, and a nested Listener reports readiness and reset.
 */
package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.io.IOException;

public interface Renderer extends RendererMessage.Target {
    void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs) throws ExoPlaybackException;

    RendererCapabilities getCapabilities();

    @Nullable
    MediaClock getMediaClock();

    String getName();

    long getReadingPositionUs();

    int getState();

    @Nullable
    SampleStream getStream();

    int getTrackType();

    /**
     * How payload is interpreted depends on messageType.
     */
    void handleMessage(int messageType, Object payload);

    boolean hasReadStreamToEnd();

    boolean isCurrentStreamFinal();

    boolean isEnded();

    boolean isReady();

    void maybeThrowStreamError() throws IOException;

    void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

    void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs) throws ExoPlaybackException;

    void disable();

    void reset();

    void resetPosition(long positionUs) throws ExoPlaybackException;

    void setCurrentStreamFinal();

    void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) throws ExoPlaybackException;

    void start() throws ExoPlaybackException;

    void stop();

    /**
     * Callbacks through which a renderer can report that it became ready or was reset.
     */
    public interface Listener {
        void onRendererReady();

        void onRendererReset();
    }
}
