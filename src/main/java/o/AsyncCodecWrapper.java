/*
 * Moves codec input-buffer queuing off the caller's thread. Each queue call copies its arguments
 * into a pooled QueuedOperation and posts it to a Handler on handlerThread. handleMessage makes
 * the real MediaCodec call there and then returns the operation to the pool. Failures on the
 * handler thread are not thrown there: the first one is kept in pendingException and rethrown on
 * the caller's thread by the next queue call. start() must run before any queue call, since
 * handler is created there. Flushing posts a marker message behind queued work and calls
 * conditionVariable before and after that post.
 */
package o;

import android.media.MediaCodec;
import android.media.MediaCodec.CryptoInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi(Build.VERSION_CODES.M)
class AsyncCodecWrapper {
  /**
   * Lock held while a secure input buffer is queued to the codec.
   */
  private static final Object codecLock = new Object();
  private final MediaCodec codec;
  private final HandlerThread handlerThread;
  /**
   * Used only on the flush path: blockingFlush calls extraCallback before posting message 2 and
   * onNavigationEvent after it, and the handler thread calls extraCallbackWithResult when it
   * reaches message 2.
   */
  private final ContextThemeWrapper conditionVariable;
  /**
   * Pool of reusable operations; access is synchronized on the pool itself.
   */
  @GuardedBy("MESSAGE_PARAMS_INSTANCE_POOL")
  private static final ArrayDeque<QueuedOperation> messagePool = new ArrayDeque<>();

  /**
   * Written on the handler thread and read on the caller's thread; compareAndSet(null, ...) keeps
   * only the first failure until maybeThrowPendingException clears it.
   */
  private final AtomicReference<RuntimeException> pendingException;

  /**
   * Makes start() idempotent, and makes flush() and shutdown() do nothing before start().
   */
  private boolean started;
  private Handler handler;

  public AsyncCodecWrapper(MediaCodec codec, HandlerThread handlerThread) {
    this(codec, handlerThread, new ContextThemeWrapper());
  }

  @VisibleForTesting
  AsyncCodecWrapper(
      MediaCodec codec, HandlerThread handlerThread, ContextThemeWrapper conditionVariable) {
    this.codec = codec;
    this.handlerThread = handlerThread;
    this.conditionVariable = conditionVariable;
    this.pendingException = new AtomicReference<>();
  }

  /**
   * The anonymous Handler runs on the thread's looper, so posted messages are handled there one at
   * a time in posting order.
   */
  public void start() {
    if (!started) {
      handlerThread.start();
      handler =
          new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
              AsyncCodecWrapper.this.handleMessage(msg);
            }
          };
      started = true;
    }
  }

  public void queueInputBuffer(
      int index, int offset, int size, long presentationTimeUs, int flags) {
    // Surfaces an earlier asynchronous failure before doing new work, so the caller learns of it
    // on its next call.
    maybeThrowPendingException();
    QueuedOperation operation = obtainOperation();
    // These fields are read later on the handler thread; the operation stays out of the pool until
    // handleMessage has used them.
    operation.set(index, offset, size, presentationTimeUs, flags);
    Message message = PlatformUtil.nonNull(handler).obtainMessage(0, operation);
    message.sendToTarget();
  }

  public void queueSecureInputBuffer(
      int index, int offset, AppCompatActivity info, long presentationTimeUs, int flags) {
    maybeThrowPendingException();
    QueuedOperation operation = obtainOperation();
    // Size is passed as 0; the byte counts travel in the copied crypto info.
    operation.set(index, offset, /* size= */ 0, presentationTimeUs, flags);
    // Copies info's fields into the operation's own CryptoInfo, which the handler thread later
    // passes to the codec.
    copyCryptoInfo(info, operation.cryptoInfo);
    Message message = PlatformUtil.nonNull(handler).obtainMessage(1, operation);
    message.sendToTarget();
  }


  /**
   * An interrupt while waiting is restored on the thread and rethrown unchecked as
   * IllegalStateException.
   */
  public void flush() {
    if (started) {
      try {
        removeCallbacksAndFlush();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
    }
  }

  /**
   * started is cleared even when start() never ran, so a later flush() or shutdown() does nothing.
   */
  public void shutdown() {
    if (started) {
      flush();
      handlerThread.quit();
    }
    started = false;
  }

  /**
   * Unlike flush(), leaves pending messages in place, so the marker reaches the handler only after
   * every operation queued before this call.
   */
  public void blockUntilFlushed() throws InterruptedException {
    blockingFlush();
  }

  // Private methods.

  private void maybeThrowPendingException() {
    // getAndSet clears the slot, so each stored failure is thrown once.
    RuntimeException pendingRuntimeException = pendingException.getAndSet(null);
    if (pendingRuntimeException != null) {
      throw pendingRuntimeException;
    }
  }

  private void removeCallbacksAndFlush() throws InterruptedException {
    // Operations in removed messages are not handed back to the pool; obtainOperation allocates
    // new ones when it runs empty.
    CollapsibleActionView.extraCallbackWithResult(handler).removeCallbacksAndMessages(null);
    blockingFlush();
  }

  private void blockingFlush() throws InterruptedException {
    conditionVariable.extraCallback();
    // Message 2 is queued behind every message already posted, so the handler thread reaches it
    // after them.
    CollapsibleActionView.extraCallbackWithResult(handler).obtainMessage(2).sendToTarget();
    conditionVariable.onNavigationEvent();
  }

  private void handleMessage(Message msg) {
    QueuedOperation operation = null;
    switch (msg.what) {
      case 0:
        operation = (QueuedOperation) msg.obj;
        queueInputBufferInternal(
            operation.index,
            operation.offset,
            operation.size,
            operation.presentationTimeUs,
            operation.flags);
        break;
      case 1:
        operation = (QueuedOperation) msg.obj;
        queueSecureInputBufferInternal(
            operation.index,
            operation.offset,
            operation.cryptoInfo,
            operation.presentationTimeUs,
            operation.flags);
        break;
      case 2:
        conditionVariable.extraCallbackWithResult();
        break;
      default:
        // Unknown codes are reported through pendingException with the code as the message, e.g.
        // what 7 gives IllegalStateException("7").
        pendingException.compareAndSet(null, new IllegalStateException(String.valueOf(msg.what)));
    }

    // Only cases 0 and 1 set operation. It is recycled after the codec call has returned, when its
    // fields and cryptoInfo are no longer read.
    if (operation != null) {
      recycleOperation(operation);
    }
  }

  private void queueInputBufferInternal(
      int index, int offset, int size, long presentationTimeUs, int flags) {
    try {
      codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    } catch (RuntimeException e) {
      // Nothing is thrown on the handler thread; if a failure is already pending, this one is
      // dropped.
      pendingException.compareAndSet(null, e);
    }
  }

  private void queueSecureInputBufferInternal(
      int index, int offset, CryptoInfo info, long presentationTimeUs, int flags) {
    try {
      synchronized (codecLock) {
        codec.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flags);
      }
    } catch (RuntimeException e) {
      pendingException.compareAndSet(null, e);
    }
  }

  private static QueuedOperation obtainOperation() {
    synchronized (messagePool) {
      // An empty pool allocates a fresh operation, so the pool never limits how many are in
      // flight.
      if (messagePool.isEmpty()) {
        return new QueuedOperation();
      }
      // removeFirst here with add at the end gives first-in first-out reuse.
      return messagePool.removeFirst();
    }
  }

  private static void recycleOperation(QueuedOperation operation) {
    synchronized (messagePool) {
      messagePool.add(operation);
    }
  }

  private static void copyCryptoInfo(AppCompatActivity src, CryptoInfo dest) {
    dest.numSubSamples = src.asBinder;
    dest.numBytesOfClearData = copyInts(src.ICustomTabsCallback$Default, dest.numBytesOfClearData);
    dest.numBytesOfEncryptedData = copyInts(src.ICustomTabsCallback$Stub, dest.numBytesOfEncryptedData);
    dest.key = CollapsibleActionView.extraCallbackWithResult(copyBytes(src.extraCallbackWithResult, dest.key));
    dest.iv = CollapsibleActionView.extraCallbackWithResult(copyBytes(src.extraCallback, dest.iv));
    dest.mode = src.onMessageChannelReady_3;
    // CryptoInfo.Pattern exists only from API 24; on API 23, which this class still allows, no
    // pattern is set.
    if (PlatformUtil.SDK_INT >= 24) {
      dest.setPattern(new CryptoInfo.Pattern(src.onNavigationEvent, src.ICustomTabsCallback));
    }
  }

  /**
   * Reuses dest when it is large enough. With src length 3 and dest length 5, three values are
   * copied and dest[3] and dest[4] keep their old values. With dest length 2 or null, a new
   * 3-element copy is returned. A null src returns dest as it is, keeping what it held.
   */
  @Nullable
  private static int[] copyInts(@Nullable int[] src, @Nullable int[] dest) {
    if (src == null) {
      return dest;
    } else if (dest == null || dest.length < src.length) {
      return Arrays.copyOf(src, src.length);
    } else {
      System.arraycopy(src, 0, dest, 0, src.length);
      return dest;
    }
  }

  /**
   * Same reuse rule as copyInts, applied to byte arrays.
   */
  @Nullable
  private static byte[] copyBytes(@Nullable byte[] src, @Nullable byte[] dest) {
    if (src == null) {
      return dest;
    } else if (dest == null || dest.length < src.length) {
      return Arrays.copyOf(src, src.length);
    } else {
      System.arraycopy(src, 0, dest, 0, src.length);
      return dest;
    }
  }

  /**
   * Parameters for a queued input buffer operation.
   */
  static class QueuedOperation {
    public int flags;

    public int index;

    public long presentationTimeUs;

    public int offset;

    public int size;

    /**
     * Allocated once per operation and kept across recycling; set() leaves it alone, so only
     * copyCryptoInfo refreshes it.
     */
    public final CryptoInfo cryptoInfo;

    public QueuedOperation() {
      this.cryptoInfo = new CryptoInfo();
    }

    /**
     * Sets the entry parameters.
     */
    public void set(
        int index,
        int offset,
        int size,
        long presentationTimeUs,
        int flags) {
      this.index = index;
      this.offset = offset;
      this.size = size;
      this.presentationTimeUs = presentationTimeUs;
      this.flags = flags;
    }
  }

}
