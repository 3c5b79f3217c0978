package o;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayDeque;

/**
 * Collects callbacks of a {@link MediaCodec} into queues of buffer indices, buffer infos and
 * output formats that are polled by the caller.
 */
@RequiresApi(23)
final class MediaCodecCallbackHandler extends MediaCodec.Callback {

  private final Object lock;
  private final HandlerThread handlerThread;

  @GuardedBy("lock")
  private final IndexQueue inputIndexQueue;

  @GuardedBy("lock")
  private final IndexQueue outputIndexQueue;

  @GuardedBy("lock")
  private final ArrayDeque<MediaCodec.BufferInfo> bufferInfoQueue;

  @GuardedBy("lock")
  private final ArrayDeque<MediaFormat> formatQueue;

  @GuardedBy("lock")
  private @Nullable MediaFormat pendingOutputFormat;
  private Handler handler;

  @GuardedBy("lock")
  private @Nullable MediaFormat outputFormat;

  @GuardedBy("lock")
  private @Nullable IllegalStateException internalException;

  @GuardedBy("lock")
  private @Nullable MediaCodec.CodecException codecException;

  @GuardedBy("lock")
  private long pendingFlushCount;

  @GuardedBy("lock")
  private boolean flushing;

  /**
   * Creates an instance.
   *
   * @param handlerThread The {@link HandlerThread} that the callbacks will be invoked on.
   */
  MediaCodecCallbackHandler(HandlerThread handlerThread) {
    lock = new Object();
    this.handlerThread = handlerThread;
    inputIndexQueue = new IndexQueue();
    outputIndexQueue = new IndexQueue();
    bufferInfoQueue = new ArrayDeque<>();
    formatQueue = new ArrayDeque<>();
  }

  /**
   * Starts the handler thread and attaches the callback to {@code codec}.
   *
   * @param codec The codec to attach to.
   */
  public void start(MediaCodec codec) {
    // start may be called only once, because a second call finds the handler already set.
    StateAssertions.checkState(this.handler == null);
    handlerThread.start();
    Handler handler = new Handler(handlerThread.getLooper());
    codec.setCallback(this, handler);
    // flush() posts to this handler, so it must not be called before start().
    this.handler = handler;
  }

  /** Shuts down the handler thread and clears the queued state. */
  public void shutdown() {
    synchronized (lock) {
      // flushing is never reset, so after shutdown every dequeue returns -1 and later flush
      // completions return early.
      flushing = true;
      handlerThread.quit();
      clearState();
    }
  }

  /**
   * Returns the next available input buffer index, or -1 if none is available or a flush or
   * shutdown is in progress.
   *
   * @throws IllegalStateException If the {@link MediaCodec} generated an error.
   */
  public int dequeueInputBufferIndex() {
    synchronized (lock) {
      if (isFlushingOrShutdown()) {
        return -1;
      } else {
        maybeThrowInternalException();
        return inputIndexQueue.isEmpty() ? -1 : inputIndexQueue.remove();
      }
    }
  }

  /**
   * Returns the next available output buffer index and fills {@code bufferInfo} for it, or -1 if
   * none is available or a flush or shutdown is in progress.
   *
   * @throws IllegalStateException If the {@link MediaCodec} generated an error.
   * @see #dequeueInputBufferIndex()
   */
  public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
    synchronized (lock) {
      if (isFlushingOrShutdown()) {
        return -1;
      } else {
        maybeThrowInternalException();
        if (outputIndexQueue.isEmpty()) {
          return -1;
        } else {
          int result = outputIndexQueue.remove();
          // Values of 0 or more are buffer indices, and each has one BufferInfo queued in the same
          // order. Negative values are status codes that have no BufferInfo.
          if (result >= 0) {
            // A buffer is only returned after a format change has been dequeued ahead of it.
            StateAssertions.checkStateNotNull(outputFormat);
            MediaCodec.BufferInfo outBufferInfo = bufferInfoQueue.remove();
            bufferInfo.set(
                outBufferInfo.offset,
                outBufferInfo.size,
                outBufferInfo.presentationTimeUs,
                outBufferInfo.flags);
          } else if (result == -2) {
            // -2 is MediaCodec.INFO_OUTPUT_FORMAT_CHANGED, and each one is paired with one entry
            // in formatQueue.
            outputFormat = formatQueue.remove();
          }
          return result;
        }
      }
    }
  }

  /**
   * Returns the current output {@link MediaFormat}.
   *
   * @throws IllegalStateException If no output format has been dequeued yet.
   */
  public MediaFormat getOutputFormat() {
    synchronized (lock) {
      if (outputFormat == null) {
        throw new IllegalStateException();
      }
      return outputFormat;
    }
  }

  /**
   * Begins a flush. The flush completes when the handler thread has processed the messages posted
   * before it.
   */
  public void flush() {
    synchronized (lock) {
      // This is a counter, not a flag. With two flushes in flight, only the last completion clears
      // state, and dequeues return -1 until then.
      pendingFlushCount++;
      MediaCodecCallbackHandler handlerAsCallback = this;
      // The completion runs on the handler thread after callbacks already posted before it. Those
      // callbacks are then dropped by clearState.
      NullCasts.castNonNull(handler).post(handlerAsCallback::onFlushCompleted);
    }
  }

  @Override
  public void onInputBufferAvailable(MediaCodec codec, int index) {
    synchronized (lock) {
      inputIndexQueue.add(index);
    }
  }

  @Override
  public void onOutputBufferAvailable(
      MediaCodec codec, int index, MediaCodec.BufferInfo info) {
    synchronized (lock) {
      // A format kept across a flush is queued again just ahead of the first buffer after it, so
      // the caller sees the format before the buffer.
      if (pendingOutputFormat != null) {
        enqueueOutputFormat(pendingOutputFormat);
        pendingOutputFormat = null;
      }
      outputIndexQueue.add(index);
      bufferInfoQueue.add(info);
    }
  }

  @Override
  public void onError(MediaCodec codec, MediaCodec.CodecException e) {
    synchronized (lock) {
      codecException = e;
    }
  }

  @Override
  public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
    synchronized (lock) {
      enqueueOutputFormat(format);
      // A newly reported format replaces any kept one, so it is not queued twice.
      pendingOutputFormat = null;
    }
  }

  private void onFlushCompleted() {
    synchronized (lock) {
      // After shutdown, completions are ignored and the count is not decremented.
      if (flushing) {
        return;
      }

      pendingFlushCount--;
      if (pendingFlushCount > 0) {
        // Another flush() has been called.
        return;
      } else if (pendingFlushCount < 0) {
        // This should never happen.
        setInternalException(new IllegalStateException());
        return;
      }

      clearState();
    }
  }

  @GuardedBy("lock")
  private void clearState() {
    if (!formatQueue.isEmpty()) {
      // Only the newest queued format is kept across a flush, so it can be delivered again before
      // the next output buffer.
      pendingOutputFormat = formatQueue.getLast();
    }
    // Clear state that should not be preserved after a flush.
    inputIndexQueue.clear();
    outputIndexQueue.clear();
    bufferInfoQueue.clear();
    formatQueue.clear();
    // internalException is not cleared here, so it still reaches the next dequeue.
    codecException = null;
  }

  @GuardedBy("lock")
  private boolean isFlushingOrShutdown() {
    return pendingFlushCount > 0 || flushing;
  }

  @GuardedBy("lock")
  private void enqueueOutputFormat(MediaFormat format) {
    outputIndexQueue.add(MediaCodec.INFO_OUTPUT_FORMAT_CHANGED);
    formatQueue.add(format);
  }

  @GuardedBy("lock")
  private void maybeThrowInternalException() {
    // An internal error is thrown before a codec error. Each is thrown once and then cleared.
    maybeThrowInternalExceptionNow();
    maybeThrowCodecException();
  }

  @GuardedBy("lock")
  private void maybeThrowInternalExceptionNow() {
    if (internalException != null) {
      IllegalStateException e = internalException;
      internalException = null;
      throw e;
    }
  }

  @GuardedBy("lock")
  private void maybeThrowCodecException() {
    if (codecException != null) {
      MediaCodec.CodecException e = codecException;
      codecException = null;
      throw e;
    }
  }

  private void setInternalException(IllegalStateException e) {
    synchronized (lock) {
      internalException = e;
    }
  }
}
