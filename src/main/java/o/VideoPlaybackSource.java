/*
 * Decodes a VideoSource into this SurfaceTexture on a background "video decoder" LoopThread. It
 * can also feed an AudioSource on an "audio decoder" LoopThread. Frames are paced against the
 * audio clock or wall clock, or released one at a time on request. Control methods replace the
 * shared frameState reference with a pooled copy instead of editing it, and the video loop reads
 * that reference once per iteration. sourceLock orders seeks, pause/play and audio buffer fills
 * across threads. The renderRequested and loopReady flags form a handshake between
 * requestFrame/awaitFrame and the loop. The video thread starts once both a source is set and the
 * texture exists, in either order.
 */
package o;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.pesdk.backend.decoder.AudioSource;
import ly.img.android.pesdk.backend.decoder.VideoSource;

public class VideoPlaybackSource extends SurfaceTextureSource implements SurfaceTexture.OnFrameAvailableListener {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Thread running audioLoop; created only when audio is enabled and no live audio thread
     * exists, and set back to null by onRelease.
     */
    private LoopThread audioThread;
    /**
     * When true, the audio loop keeps filling the track and getPlaybackTimeNanos reads the audio
     * clock; clearing it makes the audio loop exit at its next check.
     */
    private boolean audioEnabled;
    private AudioSource audioSource;
    private VideoSource videoSource;
    private LoopThread videoThread;
    /**
     * Fair lock (constructor argument true), so waiting threads acquire it roughly in arrival
     * order; it serializes seeks, pause/play, audio fills and the active transitions in
     * resetPlayback.
     */
    private final ReentrantLock sourceLock = new ReentrantLock(true);
    /**
     * Always taken inside sourceLock by the audio loop, around the track buffer fill.
     */
    private final ReentrantLock audioBufferLock = new ReentrantLock(true);
    /**
     * Set by the video loop after it handles a frame outside audio-sync mode, or when it stops for
     * lack of a frame; awaitFrame polls it.
     */
    private final AtomicBoolean loopReady = new AtomicBoolean(false);
    /**
     * One-shot permission: isFrameReady consumes it with compareAndSet, so each request releases
     * at most one frame at or past the threshold.
     */
    private final AtomicBoolean renderRequested = new AtomicBoolean(false);
    /**
     * Current timing state shared with the video thread; a replacement made by a control method is
     * seen only when the loop next reads this field.
     */
    private FrameState frameState = new FrameState();
    private final VideoLoop videoLoop = new VideoLoop();
    private final AudioLoop audioLoop = new AudioLoop();
    /**
     * Decode durations in milliseconds, indexed by frameCounter; 60 slots match the counter reset
     * at 60 frames.
     */
    private long[] frameTimes;
    /**
     * One-shot flags consumed by the video loop at the end of an iteration, pausing or resuming
     * both sources under sourceLock.
     */
    private AtomicBoolean pauseRequested;
    private AtomicBoolean playRequested;
    private int frameCounter;
    /**
     * Volatile because the video thread writes it and caller threads read it; once false, the
     * video loop returns at its next check.
     */
    private volatile boolean active;
    /**
     * Base of the wall clock: without audio or end state, playback time is System.nanoTime() minus
     * this value.
     */
    private long startTimeNanos;
    /**
     * Run from onFrameAvailable, on whatever thread SurfaceTexture uses for its frame-available
     * callbacks.
     */
    private NoArgFunction<UnitValue> frameCallback;

    public VideoPlaybackSource(int width, int height) {
        super(width, height);
        this.frameTimes = new long[60];
        this.pauseRequested = new AtomicBoolean(false);
        this.playRequested = new AtomicBoolean(false);
        // Provisional clock base; the video loop resets it when it attaches a surface.
        this.startTimeNanos = System.nanoTime();
    }

    /**
     * Default-argument constructor: bit 1 of defaultsMask replaces width with 1 and bit 2 replaces
     * height with 1, so mask 3 gives 1x1.
     */
    public VideoPlaybackSource(int width, int height, int defaultsMask, ConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 1 : width, (defaultsMask & 2) != 0 ? 1 : height);
    }

    /**
     * Starts at 1x1; the video loop calls setSize with the video dimensions once decoding starts.
     */
    public VideoPlaybackSource() {
        this(0, 0, 3, null);
    }

    public final void setFrameCallback(NoArgFunction<UnitValue> callback) {
        this.frameCallback = callback;
    }

    /**
     * An audio thread is started only on a false-to-true change when none is alive; disabling just
     * clears the flag and leaves the running loop to exit itself.
     */
    private final void setAudioEnabled(boolean enabled) {
        if (enabled && !this.audioEnabled && !this.isAudioThreadAlive()) {
            LoopThread thread = new LoopThread("audio decoder", this.audioLoop);
            thread.start();
            this.audioThread = thread;
        }

        this.audioEnabled = enabled;
    }

    public final boolean isKeyFrame() {
        return this.frameState.isKeyFrame();
    }

    /**
     * Nanoseconds, because the loop stores presentation times multiplied by 1000.
     */
    public final long getLastFrameTime() {
        return this.frameState.getLastFrameTime();
    }

    /**
     * Changes only targetTime, which becomes the lower bound for rendered frames in normal mode;
     * it queues no decoder seek.
     */
    public final void seekTo(long time) {
        FrameState state = FrameState.POOL.obtain(this.frameState);
        state.setTargetTime(time);
        this.frameState = state;
    }

    /**
     * Position in nanoseconds becomes the upper bound for rendered frames in normal mode, after
     * conversion to microseconds and TimeLimits.limitToDuration.
     */
    public final void setPosition(long position) {
        FrameState state = FrameState.POOL.obtain(this.frameState);
        state.setPosition(position);
        this.frameState = state;
    }

    @Override
    public void onTextureCreated(int textureHandle) {
        super.onTextureCreated(textureHandle);
        // Covers the case where setSource ran before the texture existed; setSource covers the
        // reverse order.
        if (this.videoSource != null && Build.VERSION.SDK_INT >= 16) {
            this.startVideoThread();
        }

        SurfaceTexture texture = this.getSurfaceTexture();
        if (texture != null) {
            // Each new frame on the texture reaches frameCallback through onFrameAvailable.
            texture.setOnFrameAvailableListener(this);
        }

    }

    @Override
    protected void onRelease() {
        // Detaching the listener first stops frame callbacks during teardown, and both threads are
        // released before the sources they read; super runs last.
        SurfaceTexture texture = this.getSurfaceTexture();
        if (texture != null) {
            texture.setOnFrameAvailableListener(null);
        }

        LoopThread thread = this.audioThread;
        if (thread != null) {
            thread.release();
        }

        this.audioThread = null;
        thread = this.videoThread;
        if (thread != null) {
            thread.release();
        }

        this.videoThread = null;
        VideoSource video = this.videoSource;
        if (video != null) {
            video.release();
        }

        AudioSource audio = this.audioSource;
        if (audio != null) {
            audio.release();
        }

        this.videoSource = null;
        this.audioSource = null;
        super.onRelease();
    }

    private final boolean isVideoThreadAlive() {
        LoopThread thread = this.videoThread;
        return thread != null && thread.isRunning();
    }

    private final boolean isAudioThreadAlive() {
        LoopThread thread = this.audioThread;
        return thread != null && thread.isRunning();
    }

    /**
     * Does nothing while a video thread is running; otherwise starts one and also starts the audio
     * thread if audio is enabled and none is alive.
     */
    @RequiresApi(16)
    private final void startVideoThread() {
        if (!this.isVideoThreadAlive()) {
            LoopThread thread = new LoopThread("video decoder", this.videoLoop);
            // If the decode thread throws, swapVideoDecoder asks the VideoSource to replace its
            // decoder and then calls startVideoThread again.
            thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public final void uncaughtException(Thread crashedThread, Throwable error) {
                    Log.e("PESDK-Video-Decoder", "Video thread crashed, retry decoding with other decoder", error);
                    VideoPlaybackSource.this.swapVideoDecoder();
                }
            });
            thread.start();
            this.videoThread = thread;
            if (this.audioEnabled && !this.isAudioThreadAlive()) {
                thread = new LoopThread("audio decoder", this.audioLoop);
                thread.start();
                this.audioThread = thread;
            }
        }

    }

    @RequiresApi(16)
    private final void swapVideoDecoder() {
        VideoSource video = this.videoSource;
        if (video != null) {
            video.swapBrokenDecoder();
        }

        this.startVideoThread();
    }

    /**
     * Releases and forgets both sources but does not touch the threads or frameState.
     */
    public void releaseSources() {
        AudioSource audio = this.audioSource;
        if (audio != null) {
            audio.release();
        }

        this.audioSource = null;
        VideoSource video = this.videoSource;
        if (video != null) {
            video.release();
        }

        this.videoSource = null;
    }

    @RequiresApi(16)
    public void setSource(VideoSource source, boolean playAudio) {
        // Stops the old loops and releases the old sources before the new source is stored.
        this.resetPlayback();
        this.videoSource = source;
        AudioSource audio;

        try {
            // The audio track is derived from the video source; if creation throws, playback
            // continues video-only with audioSource null.
            audio = AudioSource.Companion_2.create(source);
            audio.setPlayAsOutput(playAudio);
            this.setAudioEnabled(playAudio && audio.hasAudio());
            // Without an audio track the field stays null, so seeks and pause/play skip audio and
            // the playback clock falls back to wall time.
            if (!audio.hasAudio()) {
                audio = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            audio = null;
        }

        this.audioSource = audio;
        // If the texture does not exist yet, onTextureCreated starts the thread later.
        if (this.isTextureCreated()) {
            this.startVideoThread();
        }

    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        NoArgFunction<UnitValue> callback = this.frameCallback;
        if (callback != null) {
            callback.invoke();
        }

    }

    /**
     * Switches to frame-by-frame mode: no audio sync, a seek to the given time, and one render
     * permission. For example, requestFrame(2_000_000_000L) seeks to 2,000,000 µs. A frame below
     * the 2,000,000,000 ns threshold passes without using the permission; the first frame at or
     * past it consumes it.
     */
    @RequiresApi(16)
    public void requestFrame(long time) {
        FrameState state = FrameState.POOL.obtain(this.frameState);
        state.setThreshold(time);
        state.setSyncToAudio(false);
        state.setPendingSeek(time);
        state.setLastFrameTime(time);
        state.setEnded(false);
        this.frameState = state;
        // Audio is turned off both as a thread and as output, so only the wall clock or the stored
        // state drives timing.
        this.setAudioEnabled(false);
        AudioSource audio = this.audioSource;
        if (audio != null) {
            audio.setPlayAsOutput(false);
        }

        this.renderRequested.set(true);
    }

    /**
     * Forced frames are decoded even after playback ended, skip pacing and the end bound, and keep
     * pendingSeek across iterations; the loop waits 30 ms when it has nothing to decode.
     */
    public void forceFrame() {
        FrameState state = FrameState.POOL.obtain(this.frameState);
        state.setFrameDelay(30L);
        state.setForced(true);
        this.frameState = state;
    }

    public void clearForced() {
        FrameState state = FrameState.POOL.obtain(this.frameState);
        state.setForced(false);
        this.frameState = state;
    }

    /**
     * Once ended, the loop decodes only when forced or a seek is pending and otherwise sleeps 1000
     * ms per pass; the playback clock freezes at lastFrameTime.
     */
    @RequiresApi(16)
    public void finishPlayback() {
        FrameState state = FrameState.POOL.obtain(this.frameState);
        state.setFrameDelay(1000L);
        state.setEnded(true);
        this.frameState = state;
    }

    /**
     * Setting active first keeps an already running loop from exiting; startVideoThread covers the
     * case where no loop is alive.
     */
    @RequiresApi(16)
    public void restartPlayback() {
        FrameState state = FrameState.POOL.obtain(this.frameState);
        state.setFrameDelay(30L);
        state.setForced(false);
        state.setEnded(false);
        this.active = true;
        this.frameState = state;
        this.startVideoThread();
    }

    /**
     * Consumed by the video loop at its next iteration; -1 means no seek is pending.
     */
    @RequiresApi(
            api = 16
    )
    public void queueSeek(long time) {
        FrameState state = FrameState.POOL.obtain(this.frameState);
        state.setPendingSeek(time);
        this.frameState = state;
    }

    @RequiresApi(16)
    public void resetPlayback() {
        // Taking sourceLock to clear active waits for any seek or audio fill in progress, and
        // clearing it makes both loops wind down.
        Lock lock = this.sourceLock;
        lock.lock();

        try {
            this.active = false;
        } finally {
            lock.unlock();
        }

        this.loopReady.set(false);
        this.renderRequested.set(false);
        LoopThread thread = this.videoThread;
        if (thread != null) {
            LoopThread.stopLoop(thread, false, 1, null);
        }

        thread = this.audioThread;
        if (thread != null) {
            LoopThread.stopLoop(thread, false, 1, null);
        }

        VideoSource video = this.videoSource;
        if (video != null) {
            video.release();
        }

        AudioSource audio = this.audioSource;
        if (audio != null) {
            audio.release();
        }

        // After the sources are released, the flags are cleared again and active is restored so
        // the next source can start; frameState becomes a fresh default rather than a copy.
        lock = this.sourceLock;
        lock.lock();

        try {
            this.loopReady.set(false);
            this.renderRequested.set(false);
            this.active = true;
        } finally {
            lock.unlock();
        }

        this.frameState = FrameState.POOL.obtain();
    }

    /**
     * The flags are applied by the loop after its current iteration, and the seek after it reads
     * frameState again.
     */
    @RequiresApi(
            api = 16
    )
    public void seek(long time, boolean play) {
        this.pauseRequested.set(!play);
        this.playRequested.set(play);
        this.startVideoThread();
        FrameState state = FrameState.POOL.obtain(this.frameState);
        state.setPendingSeek(time);
        this.frameState = state;
    }

    // Asks the video loop for one more frame and blocks until it has been handled.
    public boolean awaitFrame() {
        // Returns false at once when inactive; otherwise it polls every millisecond. The loop ends
        // the wait by setting loopReady outside audio-sync mode, or by stopping, which also clears
        // active.
        try {
            if (this.active) {
                this.loopReady.set(false);
                this.renderRequested.set(true);
                AtomicBoolean ready = this.loopReady;

                while (!ready.get() && this.active) {
                    Thread.sleep(1L);
                }
            }

            return this.active;
        } catch (Throwable thrown) {
            // InterruptedException from Thread.sleep leaves this method unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * Three clocks, in this order: the frozen lastFrameTime once ended, the audio track time when
     * audio is enabled, else wall time since startTimeNanos. For example, startTimeNanos = now −
     * 1,000,000,000 reads as 1 s.
     */
    private final long getPlaybackTimeNanos() {
        AudioSource audio = this.audioSource;
        long time;
        if (this.frameState.isEnded()) {
            time = this.frameState.getLastFrameTime();
        } else if (this.audioEnabled && audio != null) {
            time = audio.getPlayTimeInNanoseconds();
        } else {
            time = System.nanoTime() - this.startTimeNanos;
        }

        return time;
    }

    /**
     * Ended or forced frames are ready at once. In audio-sync mode a frame waits until the clock
     * reaches its time. Otherwise frames below the threshold pass freely, and later ones need a
     * render request. Example: threshold 2,000,000,000 and frame 1,966,666,000 gives true; frame
     * 2,000,000,000 gives true only if renderRequested was set.
     */
    private final boolean isFrameReady(FrameState state, long frameTime) {
        if (!state.isEnded() && !state.isForced()) {
            if (state.isSyncToAudio()) {
                return this.getPlaybackTimeNanos() >= frameTime;
            }

            if (frameTime >= state.getThreshold()) {
                return this.renderRequested.compareAndSet(true, false);
            }
        }

        return true;
    }

    // Passes checked exceptions through without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable, checked or not, be thrown unchanged; the
        // RuntimeException return type only allows callers to write throw.
        throw (T) thrown;
    }

    /**
     * Fills the audio track buffer in a loop while the thread runs and audio stays enabled.
     */
    final class AudioLoop implements SingleArgFunction {
        @Override
        public Object invoke(Object state) {
            this.process((LoopState) state);
            return UnitValue.INSTANCE;
        }

        public void process(LoopState loopState) {
            if (VideoPlaybackSource.this.audioSource != null) {
                AudioSource audio = VideoPlaybackSource.this.audioSource;
                if (audio != null) {
                    while (loopState.running) {
                        if (!VideoPlaybackSource.this.audioEnabled) {
                            break;
                        }

                        Lock lock = VideoPlaybackSource.this.sourceLock;
                        lock.lock();

                        try {
                            // When playback ended, is inactive, or the decoder is stopped, the
                            // pass does nothing and the loop repeats.
                            if (!VideoPlaybackSource.this.frameState.isEnded() && VideoPlaybackSource.this.active && audio.isDecoderRunning()) {
                                Lock bufferLock = VideoPlaybackSource.this.audioBufferLock;
                                bufferLock.lock();

                                try {
                                    audio.fillAudioTrackBuffer();
                                } finally {
                                    bufferLock.unlock();
                                }
                            }
                        } finally {
                            lock.unlock();
                        }
                    }
                }
            }

        }
    }

    final class VideoLoop implements SingleArgFunction {
        @Override
        public Object invoke(Object state) {
            this.process((LoopState) state);
            return UnitValue.INSTANCE;
        }

        @TargetApi(16)
        public void process(LoopState loopState) {
            try {
                VideoSource source = VideoPlaybackSource.this.videoSource;
                if (source == null) {
                    return;
                }

                VideoPlaybackSource.this.setSize(source.getWidth(), source.getHeight());

                // Wait until the texture provides a surface to decode into.
                Surface surface = null;
                while (loopState.running && surface == null) {
                    surface = VideoPlaybackSource.this.getSurface();
                    if (surface == null) {
                        Thread.sleep(1L);
                    }
                }

                // The loop stopped before a surface appeared, so the source is left untouched.
                if (surface == null) {
                    return;
                }

                source.setSurface(surface);
                // Decoding starts now, so the wall clock restarts at zero.
                VideoPlaybackSource.this.active = true;
                VideoPlaybackSource.this.startTimeNanos = System.nanoTime();

                while (loopState.running) {
                    if (!VideoPlaybackSource.this.active) {
                        return;
                    }

                    // Read once per iteration; the edits below go to this object even if a control
                    // method replaces the field meanwhile.
                    FrameState state = VideoPlaybackSource.this.frameState;
                    // In frame-by-frame mode, an attempt that produces no frame ends the loop.
                    boolean stopWhenNoFrame = !state.isSyncToAudio() && !state.isEnded();
                    long seekTime = state.getPendingSeek();
                    // The seek is consumed unless forced, so a forced state with a pending seek
                    // seeks again on every iteration.
                    if (!state.isForced()) {
                        state.setPendingSeek(-1L);
                    }

                    // Times are nanoseconds here and microseconds for the sources, e.g.
                    // 1,500,000,000 ns seeks to 1,500,000 µs; sourceLock keeps the audio fill from
                    // interleaving.
                    if (seekTime >= 0L) {
                        state.setLastFrameTime(seekTime);
                        Lock lock = VideoPlaybackSource.this.sourceLock;
                        lock.lock();

                        try {
                            source.seekTo(seekTime / 1000L, 0);
                            AudioSource audio = VideoPlaybackSource.this.audioSource;
                            if (audio != null) {
                                audio.seekTo(seekTime / 1000L, 0);
                            }
                        } finally {
                            lock.unlock();
                        }
                    }

                    // Decoding happens only with a running decoder and while not ended, unless
                    // forced or a seek is pending; otherwise the iteration sleeps frameDelay.
                    if (source.isDecoderRunning() && (!state.isEnded() || state.isForced() || seekTime >= 0L)) {
                        // In normal mode the lower bound is targetTime rather than the seek time,
                        // so frames before it are decoded but not rendered. With no seek, -1 /
                        // 1000 truncates to 0.
                        if (!state.isEnded() && !state.isForced()) {
                            seekTime = state.getTargetTime();
                        }

                        long minTimeUs = seekTime / 1000L;
                        // Ended or forced frames pass 0 instead of position, and an end limit of 0
                        // or less accepts any presentation time.
                        long endTimeUs = (state.isEnded() || state.isForced() ? 0L : state.getPosition()) / 1000L;
                        // The slot first holds the start time and later the elapsed milliseconds;
                        // the counter reset at 60 keeps the index within 0..59.
                        int frameIndex = VideoPlaybackSource.this.frameCounter;
                        VideoPlaybackSource.this.frameCounter = frameIndex + 1;
                        VideoPlaybackSource.this.frameTimes[frameIndex] = System.currentTimeMillis();
                        boolean outputAvailable;
                        long frameTimeNanos;
                        if (source.isDecoderRunning()) {
                            MediaCodec decoder = source.getCurrentDecoder();
                            // The decoder is created on demand for the surface given earlier.
                            if (decoder == null) {
                                Surface decoderSurface = source.getSurface();
                                if (decoderSurface == null) {
                                    throw new RuntimeException("you need to setSurface first");
                                }

                                decoder = source.initDecoder(decoderSurface);
                            }

                            boolean frameFound = false;
                            long foundTimeNanos = -1L;

                            // Feeds input while the source accepts it and drains output until a
                            // frame is rendered or no output remains. It exits with
                            // outputAvailable false when none is left at the start of a pass.
                            while (true) {
                                if (!frameFound) {
                                    if (source.getInputAvailable()) {
                                        // A zero result from queueInput stops further input
                                        // feeding for this source.
                                        source.setInputAvailable(source.queueInput(decoder) != 0);
                                    }
                                    if (source.getOutputAvailable()) {
                                        long endLimitUs = TimeLimits.limitToDuration(endTimeUs, source.getDurationInMicroseconds());
                                        MediaCodec.BufferInfo bufferInfo = source.getBufferInfo();
                                        // Waits up to 1000 µs; a negative index means no frame
                                        // yet, so output is treated as still available.
                                        int outputIndex = decoder.dequeueOutputBuffer(bufferInfo, 1000L);
                                        boolean outputLeft;
                                        if (outputIndex >= 0) {
                                            source.setLastFramePresentationTimeInMicroseconds(source.getBufferInfo().presentationTimeUs);
                                            // Example: minimum 2,000,000 µs and a frame at
                                            // 1,966,666 µs; the buffer is released unrendered and
                                            // draining goes on.
                                            boolean afterStart = minTimeUs < 0L || source.getBufferInfo().presentationTimeUs >= minTimeUs;
                                            boolean beforeEnd = endLimitUs <= 0L || source.getBufferInfo().presentationTimeUs <= endLimitUs;
                                            boolean render = source.getBufferInfo().size != 0 && afterStart && beforeEnd;
                                            int sdkInt = Build.VERSION.SDK_INT;
                                            // flag 8: partial frame
                                            boolean partialFrame = sdkInt >= 26 && (source.getBufferInfo().flags & 8) != 0;
                                            // Releasing with render true sends the buffer to the
                                            // surface; partial frames are shown but not counted as
                                            // the found frame.
                                            decoder.releaseOutputBuffer(outputIndex, render);
                                            if (render && !partialFrame) {
                                                MediaCodec.BufferInfo info = source.getBufferInfo();
                                                // Key-frame information is read only on API 21 and
                                                // above; older devices report false.
                                                if (sdkInt >= 21) {
                                                    // flag 1: key frame
                                                    state.setKeyFrame((info.flags & 1) != 0);
                                                } else {
                                                    state.setKeyFrame(false);
                                                }

                                                if (state.getLastFrameTime() == info.presentationTimeUs * 1000) {
                                                    Log.i("IMGLY", "Decoding same frame as before");
                                                }

                                                // Microseconds to nanoseconds, e.g. 33,333 µs
                                                // becomes 33,333,000 ns.
                                                foundTimeNanos = info.presentationTimeUs * 1000;
                                                frameFound = true;
                                            }

                                            // flag 4: end of stream
                                            outputLeft = (source.getBufferInfo().flags & 4) == 0 && beforeEnd;
                                        } else {
                                            outputLeft = true;
                                        }

                                        // End of stream or passing the end bound stops draining;
                                        // via active this also ends the loop after this iteration.
                                        source.setOutputAvailable(outputLeft);
                                        if (!frameFound && source.getOutputAvailable()) {
                                            continue;
                                        }

                                        outputAvailable = source.getOutputAvailable();
                                        frameTimeNanos = foundTimeNanos;
                                        break;
                                    }
                                }

                                frameTimeNanos = foundTimeNanos;
                                outputAvailable = false;
                                break;
                            }
                        } else {
                            outputAvailable = true;
                            frameTimeNanos = -1L;
                        }

                        // With output exhausted the loop exits at its next check, unless the
                        // audio-sync restart below reactivates it.
                        VideoPlaybackSource.this.active = outputAvailable;
                        long[] frameTimes = VideoPlaybackSource.this.frameTimes;
                        frameTimes[frameIndex] = System.currentTimeMillis() - frameTimes[frameIndex];
                        // Log decoding speed once every 60 frames.
                        if (VideoPlaybackSource.this.frameCounter == 60) {
                            VideoPlaybackSource.this.frameCounter = 0;
                            long minTime = Long.MAX_VALUE;
                            long maxTime = 0L;
                            long totalTime = 0L;

                            for (int i = 0; i < frameTimes.length; i++) {
                                long time = frameTimes[i];
                                totalTime += time;
                                minTime = Math.min(minTime, time);
                                maxTime = Math.max(maxTime, time);
                            }

                            // Average fps is 60 frames over the summed milliseconds, e.g. 1200 ms
                            // total gives 1000 / 1200 * 60 = 50.
                            Log.i("IMGLY", "Decoding speed: avFps: " + 1000.0F / totalTime * 60 + ", maxFps: "
                                    + 1000.0F / minTime + ", minFps:" + 1000.0F / maxTime);
                        }

                        // Frame-by-frame mode without a frame marks playback inactive and wakes
                        // awaitFrame before exiting.
                        if (stopWhenNoFrame && frameTimeNanos < 0L) {
                            VideoPlaybackSource.this.active = false;
                            VideoPlaybackSource.this.loopReady.set(true);
                            return;
                        }

                        VideoPlaybackSource.this.onFrameDecoded();
                        // Ended or forced frames are recorded at once; other frames spin in
                        // isFrameReady until due or until the loop stops.
                        if (!state.isEnded() && !state.isForced()) {
                            // Wait until the decoded frame is due.
                            while (loopState.running) {
                                if (VideoPlaybackSource.this.isFrameReady(state, frameTimeNanos)) {
                                    state.setLastFrameTime(frameTimeNanos);
                                    break;
                                }
                            }
                        } else {
                            state.setLastFrameTime(frameTimeNanos);
                        }

                        // In audio-sync mode, running out of output while playing rewinds both
                        // sources to targetTime. The wall clock then reads targetTime, e.g.
                        // 1,000,000,000 ns makes startTimeNanos = now − 1 s, and decoding
                        // reactivates.
                        if (state.isSyncToAudio()) {
                            if (state.isPlaying() && !VideoPlaybackSource.this.active) {
                                VideoPlaybackSource.this.startTimeNanos = System.nanoTime() - state.getTargetTime();
                                state.setLastFrameTime(state.getTargetTime());
                                Lock lock = VideoPlaybackSource.this.sourceLock;
                                lock.lock();

                                try {
                                    source.seekTo(state.getTargetTime() / 1000L, 0);
                                    AudioSource audio = VideoPlaybackSource.this.audioSource;
                                    if (audio != null) {
                                        audio.seekTo(state.getTargetTime() / 1000L, 0);
                                    }
                                } finally {
                                    lock.unlock();
                                }

                                VideoPlaybackSource.this.active = true;
                            }
                        } else {
                            // Wakes awaitFrame after each frame outside audio-sync mode.
                            VideoPlaybackSource.this.loopReady.set(true);
                        }
                    } else {
                        // Idle wait in milliseconds: 30 by default and after forceFrame or
                        // restart, 1000 after finishPlayback.
                        Thread.sleep(state.getFrameDelay());
                    }

                    if (VideoPlaybackSource.this.pauseRequested.compareAndSet(true, false)) {
                        Lock lock = VideoPlaybackSource.this.sourceLock;
                        lock.lock();

                        try {
                            source.pause();
                            AudioSource audio = VideoPlaybackSource.this.audioSource;
                            if (audio != null) {
                                audio.pause();
                            }
                        } finally {
                            lock.unlock();
                        }
                    }

                    if (VideoPlaybackSource.this.playRequested.compareAndSet(true, false)) {
                        Lock lock = VideoPlaybackSource.this.sourceLock;
                        lock.lock();

                        try {
                            source.play();
                            AudioSource audio = VideoPlaybackSource.this.audioSource;
                            if (audio != null) {
                                audio.play();
                            }
                        } finally {
                            lock.unlock();
                        }
                    }

                    // Blocks while the LoopThread is paused; interrupts are ignored and the wait
                    // resumes until it is unpaused or stopped.
                    synchronized (loopState.lock) {
                        while (loopState.running && loopState.paused) {
                            try {
                                loopState.lock.wait();
                            } catch (InterruptedException e) {
                                continue;
                            }
                        }
                    }
                }

                // Reached only when the LoopThread stops running; the audio loop is stopped with
                // it, while the early returns above leave it running.
                LoopThread thread = VideoPlaybackSource.this.audioThread;
                if (thread != null) {
                    LoopThread.stopLoop(thread, false, 1, null);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }

    /**
     * Pooled, mutable timing state for the video loop; times are nanoseconds, pendingSeek -1 means
     * none, and frameDelay is milliseconds.
     */
    static final class FrameState implements Recyclable {
        public static final Pool POOL = new Pool(null);
        private boolean ended;
        private long targetTime;
        private long lastFrameTime;
        private boolean forced;
        private Recyclable nextRecyclable;
        private boolean keyFrame;
        private long position;
        private long threshold;
        /**
         * No setter exists; only copyFrom changes it, so it stays true from construction.
         */
        private boolean playing = true;
        private boolean syncToAudio = true;
        private long pendingSeek = -1L;
        private long frameDelay = 30L;

        public FrameState() {
        }

        @Override
        public void release() {
            Recyclable.DefaultImpls.release(this);
        }

        public final boolean isPlaying() {
            return playing;
        }

        public final boolean isKeyFrame() {
            return keyFrame;
        }

        public final void setKeyFrame(boolean keyFrame) {
            this.keyFrame = keyFrame;
        }

        public final void setForced(boolean forced) {
            this.forced = forced;
        }

        public final boolean isForced() {
            return forced;
        }

        public final boolean isSyncToAudio() {
            return syncToAudio;
        }

        public final void setSyncToAudio(boolean syncToAudio) {
            this.syncToAudio = syncToAudio;
        }

        public final void setPendingSeek(long pendingSeek) {
            this.pendingSeek = pendingSeek;
        }

        public final long getPendingSeek() {
            return pendingSeek;
        }

        public final long getFrameDelay() {
            return frameDelay;
        }

        public final void setFrameDelay(long frameDelay) {
            this.frameDelay = frameDelay;
        }

        public final long getThreshold() {
            return threshold;
        }

        public final void setThreshold(long threshold) {
            this.threshold = threshold;
        }

        public final void setEnded(boolean ended) {
            this.ended = ended;
        }

        public final boolean isEnded() {
            return ended;
        }

        public final long getTargetTime() {
            return targetTime;
        }

        public final void setTargetTime(long targetTime) {
            this.targetTime = targetTime;
        }

        public final void setPosition(long position) {
            this.position = position;
        }

        public final long getPosition() {
            return position;
        }

        public final long getLastFrameTime() {
            return lastFrameTime;
        }

        public final void setLastFrameTime(long lastFrameTime) {
            this.lastFrameTime = lastFrameTime;
        }

        /**
         * Copies every field except nextRecyclable, so the copy keeps its own pool link.
         */
        public final void copyFrom(FrameState other) {
            playing = other.playing;
            keyFrame = other.keyFrame;
            forced = other.forced;
            syncToAudio = other.syncToAudio;
            pendingSeek = other.pendingSeek;
            frameDelay = other.frameDelay;
            threshold = other.threshold;
            ended = other.ended;
            targetTime = other.targetTime;
            position = other.position;
            lastFrameTime = other.lastFrameTime;
        }

        @Override
        public void recycle() {
            POOL.recycle(this);
        }

        @Override
        public void setNextRecyclable(Recyclable next) {
            nextRecyclable = next;
        }

        @Override
        public Recyclable getNextRecyclable() {
            return nextRecyclable;
        }

        /**
         * Hands out FrameState objects built by FrameTimingFactory.INSTANCE.
         */
        public static final class Pool extends ObjectPool<FrameState> {
            private Pool() {
                super(5, FrameTimingFactory.INSTANCE);
            }

            public Pool(ConstructorMarker marker) {
                this();
            }

            // Takes a pooled instance and fills it with a copy of the given state.
            public final FrameState obtain(FrameState state) {
                FrameState copy = super.obtain();
                copy.copyFrom(state);
                return copy;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
