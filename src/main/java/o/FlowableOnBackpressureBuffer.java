/*
 * Buffers items from an upstream source that is asked for everything, and passes them downstream
 * only as fast as downstream requests them. onNext, onError and onComplete store the item or the
 * terminal state, then either signal a fused consumer directly or run drain. drain uses the
 * inherited counter so that a single pass emits at a time; signals that arrive during a pass raise
 * the counter and cause another pass. When the queue refuses an item, upstream is cancelled,
 * onOverflow runs and the stream ends with MissingBackpressureException.
 */
package o;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowableOnBackpressureBuffer<T> extends CircularIntArray<T, T> {

  final int bufferSize;
  final boolean unbounded;
  final boolean delayError;
  final io.reactivex.functions.Action onOverflow;

  public FlowableOnBackpressureBuffer(
      CardView<T> source,
      int bufferSize,
      boolean unbounded,
      boolean delayError, io.reactivex.functions.Action onOverflow) {
    super(source);
    this.bufferSize = bufferSize;
    this.unbounded = unbounded;
    this.delayError = delayError;
    this.onOverflow = onOverflow;
  }

  // Subscribes the buffering subscriber to the upstream source
  @Override
  protected void onNavigationEvent(getNanoTime<? super T> s) {
    onNavigationEvent.onMessageChannelReady(new BackpressureBufferSubscriber<T>(s, bufferSize, unbounded, delayError, onOverflow));
  }

  /**
   * Serves as the subscriber to upstream and as the subscription handed downstream; its
   * queue-style methods expose the buffer when downstream fuses.
   */
  static final class BackpressureBufferSubscriber<T> extends setType<T> implements access$201<T> {

    private static final long serialVersionUID = -2514538129242366402L;

    final getNanoTime<? super T> downstream;

    final setCornerRadius<T> queue;

    final boolean delayError;

    final io.reactivex.functions.Action onOverflow;

    getScene upstream;

    volatile boolean cancelled;

    /**
     * done and cancelled are volatile because drain may run on whichever thread signalled last;
     * error is written before done, so a reader that sees done also sees error.
     */
    volatile boolean done;
    Throwable error;

    /**
     * Outstanding downstream demand; Long.MAX_VALUE counts as unbounded and is never decremented.
     */
    final AtomicLong requested = new AtomicLong();

    /**
     * Once true, items are not drained: onNext only signals, and downstream pulls items through
     * ICustomTabsCallback.
     */
    boolean outputFused;

    BackpressureBufferSubscriber(getNanoTime<? super T> actual, int bufferSize, boolean unbounded,
        boolean delayError, io.reactivex.functions.Action onOverflow) {
      this.downstream = actual;
      this.onOverflow = onOverflow;
      this.delayError = delayError;
      setCornerRadius<T> q;

      if (unbounded) {
        q = new Pools$Pool<T>(bufferSize);
      } else {
        q = new Pools<T>(bufferSize);
      }

      this.queue = q;
    }

    // Accepts the upstream subscription once, then requests everything from it
    @Override
    public void extraCallbackWithResult(getScene s) {
      if (SolverVariable$1.extraCallbackWithResult(this.upstream, s)) {
        this.upstream = s;

        // Downstream receives this subscription before upstream is asked for items, so a fusion
        // choice or request made in that call is in place before the first onNext.
        downstream.extraCallbackWithResult(this);

        s.onNavigationEvent(Long.MAX_VALUE);
      }
    }

    @Override
    public void onNext(T t) {
      // A full queue ends the stream: upstream is cancelled and onOverflow runs. An exception it
      // throws goes to Exceptions.throwIfFatal and becomes the cause of the
      // MissingBackpressureException.
      if (!queue.onNavigationEvent(t)) {
        upstream.extraCallback();
        Throwable ex = new MissingBackpressureException("Buffer is full");
        try {
          onOverflow.run();
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ex.initCause(e);
        }
        onError(ex);
        return;
      }
      if (outputFused) {
        // In fused mode this null only tells downstream that an item is ready to pull.
        downstream.onNext(null);
      } else {
        drain();
      }
    }

    @Override
    public void onError(Throwable t) {
      error = t;
      done = true;
      if (outputFused) {
        downstream.onError(t);
      } else {
        drain();
      }
    }

    @Override
    public void onComplete() {
      done = true;
      if (outputFused) {
        downstream.onComplete();
      } else {
        drain();
      }
    }

    // Adds a validated downstream request and drains the queue
    @Override
    public void onNavigationEvent(long n) {
      if (!outputFused) {
        if (SolverVariable$1.extraCallback(n)) {
          addVariable.onMessageChannelReady(requested, n);
          drain();
        }
      }
    }

    // Cancels upstream and drops the buffered items
    @Override
    public void extraCallback() {
      if (!cancelled) {
        cancelled = true;
        upstream.extraCallback();

        if (!outputFused) {
          // The queue is cleared here only when no drain is running; otherwise the running pass
          // sees cancelled in checkTerminated and clears it.
          if (getAndIncrement() == 0) {
            queue.onMessageChannelReady();
          }
        }
      }
    }

    void drain() {
      // Only the caller that moves the counter up from 0 runs the loop; other callers just raise
      // it, so the running loop makes another pass.
      if (getAndIncrement() != 0) {
        return;
      }

      final setCornerRadius<T> q = queue;
      final getNanoTime<? super T> a = downstream;
      int missed = 1;

      for (;;) {

        if (checkTerminated(done, q.extraCallbackWithResult(), a)) {
          return;
        }

        long r = requested.get();
        long e = 0;

        while (e != r) {
          // done is read before polling, so done together with an empty poll means no further item
          // can arrive.
          boolean d = done;
          T v = q.ICustomTabsCallback();
          boolean empty = v == null;

          if (checkTerminated(d, empty, a)) {
            return;
          }

          if (empty) {
            break;
          }

          a.onNext(v);

          e++;
        }

        // When demand is used up exactly, a terminal state still goes out if the queue is empty;
        // for example, with 3 requested and three items buffered after onComplete, all three are
        // sent and then onComplete.
        if (e == r) {
          if (checkTerminated(done, q.extraCallbackWithResult(), a)) {
            return;
          }
        }

        // Subtracting only what was emitted keeps any requests added during the pass.
        if (e != 0L && r != Long.MAX_VALUE) {
          requested.addAndGet(-e);
        }

        // A non-zero result means more signals arrived during this pass, so the loop runs again.
        missed = addAndGet(-missed);
        if (missed == 0) {
          break;
        }
      }
    }

    /**
     * With delayError, an error waits until the queue is empty so buffered items go first; without
     * it, the queue is dropped and the error is sent at once, while completion still waits for the
     * queue to empty.
     */
    boolean checkTerminated(boolean d, boolean empty, getNanoTime<? super T> a) {
      if (cancelled) {
        queue.onMessageChannelReady();
        return true;
      }
      if (d) {
        if (delayError) {
          if (empty) {
            Throwable e = error;
            if (e != null) {
              a.onError(e);
            } else {
              a.onComplete();
            }
            return true;
          }
        } else {
          Throwable e = error;
          if (e != null) {
            queue.onMessageChannelReady();
            a.onError(e);
            return true;
          } else
          if (empty) {
            a.onComplete();
            return true;
          }
        }
      }

      return false;
    }

    // Fusion is granted only for mode 2
    @Override
    public int onMessageChannelReady(int mode) {
      // Any requested mode with bit 2 set gets mode 2 (3 returns 2, for example); otherwise 0, and
      // the normal request and drain path stays in use.
      if ((mode & 2) != 0) {
        outputFused = true;
        return 2;
      }
      return 0;
    }

    @Override
    public T ICustomTabsCallback() throws Exception {
      // A null result tells a fused consumer that nothing is ready yet.
      return queue.ICustomTabsCallback();
    }

    @Override
    public void onMessageChannelReady() {
      queue.onMessageChannelReady();
    }

    @Override
    public boolean extraCallbackWithResult() {
      return queue.extraCallbackWithResult();
    }

  }

}
