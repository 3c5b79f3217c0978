/*
 * Tracks video playback state: presentation time, cached duration, playing and seek flags, and a
 * requested seek time, and announces changes by dispatching named events. The duration comes from
 * the LoadState model, which is looked up on first use through a lazy value.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.decoder.VideoSource;
import ly.img.android.pesdk.backend.model.state.manager.ImglyState;

import common.LazyValue;
import common.LazyValues;

public class VideoState extends ImglyState {
    private long presentationTime;
    private final LazyValue loadState$delegate;
    private long durationInMicroseconds;
    private boolean loaded;
    private volatile boolean playing;
    private volatile boolean seekable;
    private long seekTime;

    public final long getPresentationTime() {
        return this.presentationTime;
    }

    public final void setPresentationTime(long value) {
        // Events fire only on a real change: setting 500 when the time is already 500 dispatches
        // nothing.
        if (this.presentationTime != value) {
            this.presentationTime = value;
            dispatchEvent("VideoState.PRESENTATION_TIME");
        }
    }

    public final long getDuration() {
        // -1 marks a duration not yet read; without a video source it stays -1 and the next call
        // asks again, while a found duration is cached for good.
        if (this.durationInMicroseconds == -1) {
            VideoSource rendererSource = getLoadState().getVideoSource();
            if (rendererSource != null) {
                this.durationInMicroseconds = rendererSource.getDurationInMicroseconds();
            }
        }
        return this.durationInMicroseconds;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final boolean isPlaying() {
        return this.playing;
    }

    public final void setPlaying(boolean flag) {
        this.playing = flag;
    }

    public final void setSeekable(boolean seekable) {
        this.seekable = seekable;
    }

    public final long getSeekTime() {
        return this.seekTime;
    }

    public final void setSeekTime(long value) {
        // Unlike presentation time, every call dispatches the seek request, even for an unchanged
        // value.
        this.seekTime = value;
        dispatchEvent("VideoState.REQUEST_SEEK");
    }

    public void requestNextFrame() {
        dispatchEvent("VideoState.REQUEST_NEXT_FRAME");
    }

    public final void reset() {
        // Dispatches the presentation time event only if the time was not already 0.
        setPresentationTime(0);
    }

    private final LoadState getLoadState() {
        return (LoadState) this.loadState$delegate.getValue();
    }

    public VideoState() {
        LazyValue lazyLoadState;
        // The lookup is deferred, so getStateModel is not called until getDuration first needs the
        // load state.
        lazyLoadState = LazyValues.lazy(new VideoState$loadState(this));
        this.loadState$delegate = lazyLoadState;
        this.durationInMicroseconds = -1;
        this.loaded = true;
        this.playing = true;
        this.seekable = true;
        this.seekTime = -1;
    }
}
