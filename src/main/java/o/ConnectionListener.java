/*
 * Joins the playback, media-event, transfer and period-queue listener interfaces into one
 * receiver. It adds callbacks for the video and audio decoder lifecycle: opened, started, stopped,
 * closed, format changes and codec failures. It also covers first frame shown, dropped frames,
 * frame offsets, audio underruns, sink errors, position and seeks. It further offers methods to
 * attach a playback source with its Looper, add observers and update the period queue.
 */
package o;

import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.List;

public interface ConnectionListener extends PlaybackSource.Listener, MediaEventListener, TransferSource.EventListener, PeriodQueueListener {
    void onFirstFrameShown(Object output, long renderTimeMs);

    void onVideoDecoderClosed(String decoderName);

    void addObserver(PlaybackObserver observer);

    void onVideoStarted(DecoderCounterSet counters);

    /**
     * The reuse evaluation is nullable, so implementations must accept a format change that
     * arrives without one; onAudioFormatChanged has the same rule.
     */
    void onVideoFormatChanged(TrackFormat format, @Nullable ReuseEvaluation evaluation);

    void onPositionAdvanced(long positionMs);

    void onFrameOffset(long offsetUs, int frameCount);

    void onAudioStopped(DecoderCounterSet counters);

    void onSinkError(Exception error);

    void onAudioDecoderOpened(String decoderName, long openedAtMs, long openDurationMs);

    void attachPlayback(PlaybackSource source, Looper looper);

    void onSeekStarted();

    void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedMs);

    void onAudioCodecFailed(Exception error);

    void onAudioDecoderClosed(String decoderName);

    void onAudioStarted(DecoderCounterSet counters);

    void onFramesDropped(int count, long elapsedMs);

    void onVideoCodecFailed(Exception error);

    void onVideoDecoderOpened(String decoderName, long openedAtMs, long openDurationMs);

    void updateQueue(List<MediaSourceInfo.PeriodId> queue, @Nullable MediaSourceInfo.PeriodId readingPeriod);

    void onVideoStopped(DecoderCounterSet counters);

    void onAudioFormatChanged(TrackFormat format, @Nullable ReuseEvaluation evaluation);
}
