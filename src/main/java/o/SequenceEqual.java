/*
 * Emits one Boolean telling whether two observable sources produce equal items in the same order
 * and finish together. Subscribing builds an EqualCoordinator, hands it to the observer as its
 * disposable, then subscribes one EqualSubscriber to each source. Each subscriber queues items or
 * records its terminal state and calls drain. drain pairs the queue heads, compares them with
 * comparer, and emits TRUE, FALSE or an error before stopping.
 */
package o;

import io.reactivex.ObservableSource;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceEqual<T> extends setContentPadding<Boolean> implements setShadowSize<Boolean> {
  final ObservableSource<? extends T> first;
  final ObservableSource<? extends T> second;
  final getMinWidth<? super T, ? super T> comparer;
  final int bufferSize;

  public SequenceEqual(ObservableSource<? extends T> first, ObservableSource<? extends T> second, getMinWidth<? super T, ? super T> comparer, int bufferSize) {
    this.first = first;
    this.second = second;
    this.comparer = comparer;
    this.bufferSize = bufferSize;
  }

  @Override
  public void onNavigationEvent(setPreventCornerOverlap<? super Boolean> observer) {
    // The observer receives the coordinator before either source is subscribed, so it can dispose
    // before any item arrives.
    SequenceEqual.EqualCoordinator coordinator = new SequenceEqual.EqualCoordinator(observer, this.bufferSize, this.first, this.second, this.comparer);
    observer.onSubscribe(coordinator);
    coordinator.subscribe();
  }

  @Override
  public getContentPaddingTop<Boolean> onMessageChannelReady() {
    return getFloatValue.ICustomTabsCallback(new createRowLowerThan(this.first, this.second, this.comparer, this.bufferSize));
  }

  static final class EqualSubscriber<T> implements setCardBackgroundColor<T> {
    final SequenceEqual.EqualCoordinator<T> parent;
    final int index;
    final Pools$Pool<T> queue;
    volatile boolean done;
    /**
     * Written before the volatile done flag, so a drain that reads done as true also sees this
     * error.
     */
    Throwable error;

    EqualSubscriber(SequenceEqual.EqualCoordinator<T> parent, int index, int bufferSize) {
      this.parent = parent;
      this.index = index;
      this.queue = new Pools$Pool<>(bufferSize);
    }

    @Override
    public void onSubscribe(CardViewApi17Impl disposable) {
      // index selects this subscriber's own slot in the coordinator's resources.
      this.parent.setSubscription(disposable, this.index);
    }

    @Override
    public void onNext(T value) {
      this.queue.onNavigationEvent(value);
      this.parent.drain();
    }

    @Override
    public void onError(Throwable throwable) {
      this.error = throwable;
      this.done = true;
      this.parent.drain();
    }

    @Override
    public void onComplete() {
      this.done = true;
      this.parent.drain();
    }
  }

  /**
   * The inherited integer counts pending drain requests, so only the caller that raises it from
   * zero runs the loop.
   */
  static final class EqualCoordinator<T> extends AtomicInteger implements CardViewApi17Impl {
    private static final long serialVersionUID = -6178010334400373240L;
    final setPreventCornerOverlap<? super Boolean> downstream;
    final SequenceEqual.EqualSubscriber<T>[] subscribers;
    final ObservableSource<? extends T> firstSource;
    final ObservableSource<? extends T> secondSource;
    final getMinWidth<? super T, ? super T> comparer;
    final CardViewImpl resources;
    /**
     * These hold a dequeued head across drain passes while the other side has nothing to pair it
     * with, and null means no value is held.
     */
    T v1;
    T v2;
    volatile boolean cancelled;

    EqualCoordinator(setPreventCornerOverlap<? super Boolean> downstream, int bufferSize, ObservableSource<? extends T> firstSource, ObservableSource<? extends T> secondSource, getMinWidth<? super T, ? super T> comparer) {
      this.downstream = downstream;
      this.firstSource = firstSource;
      this.secondSource = secondSource;
      this.comparer = comparer;
      this.subscribers = new SequenceEqual.EqualSubscriber[]{new SequenceEqual.EqualSubscriber(this, 0, bufferSize), new SequenceEqual.EqualSubscriber(this, 1, bufferSize)};
      // Two slots, matching subscriber indexes 0 and 1.
      this.resources = new CardViewImpl(2);
    }

    boolean setSubscription(CardViewApi17Impl disposable, int index) {
      return this.resources.extraCallback(index, disposable);
    }

    void subscribe() {
      SequenceEqual.EqualSubscriber[] subs = this.subscribers;
      this.firstSource.subscribe(subs[0]);
      this.secondSource.subscribe(subs[1]);
    }

    @Override
    public void dispose() {
      if (!this.cancelled) {
        this.cancelled = true;
        this.resources.dispose();
        // If no drain is running, the queues are cleared here. Otherwise the running drain sees
        // cancelled, leaves its loop and clears them itself.
        if (this.getAndIncrement() == 0) {
          SequenceEqual.EqualSubscriber[] subs = this.subscribers;
          subs[0].queue.onMessageChannelReady();
          subs[1].queue.onMessageChannelReady();
        }

      }
    }

    @Override
    public boolean isDisposed() {
      return this.cancelled;
    }

    void cancelAndClear(Pools$Pool<T> firstQueue, Pools$Pool<T> secondQueue) {
      // Marks the coordinator cancelled so later drains do nothing, then clears both queues.
      this.cancelled = true;
      firstQueue.onMessageChannelReady();
      secondQueue.onMessageChannelReady();
    }

    // Pairs up values from both queues and compares them; only one thread drains at a time.
    void drain() {
      if (this.getAndIncrement() == 0) {
        SequenceEqual.EqualSubscriber[] subs = this.subscribers;
        SequenceEqual.EqualSubscriber firstSubscriber = subs[0];
        Pools$Pool firstQueue = firstSubscriber.queue;
        SequenceEqual.EqualSubscriber secondSubscriber = subs[1];
        Pools$Pool secondQueue = secondSubscriber.queue;

        int missed;
        for(missed = 1; !this.cancelled; ) {
          boolean firstDone = firstSubscriber.done;
          Throwable error;
          if (firstDone) {
            // An error from either side ends the comparison at once, even if values are still
            // queued.
            error = firstSubscriber.error;
            if (error != null) {
              this.cancelAndClear(firstQueue, secondQueue);
              this.downstream.onError(error);
              return;
            }
          }

          boolean secondDone = secondSubscriber.done;
          if (secondDone) {
            error = secondSubscriber.error;
            if (error != null) {
              this.cancelAndClear(firstQueue, secondQueue);
              this.downstream.onError(error);
              return;
            }
          }

          if (this.v1 == null) {
            this.v1 = (T) firstQueue.ICustomTabsCallback();
          }

          boolean firstEmpty = this.v1 == null;
          if (this.v2 == null) {
            this.v2 = (T) secondQueue.ICustomTabsCallback();
          }

          T secondValue = this.v2;
          boolean secondEmpty = secondValue == null;
          // Both sources have finished and neither has a value left, so every pair matched.
          if (firstDone && secondDone && firstEmpty && secondEmpty) {
            this.downstream.ICustomTabsCallback(Boolean.TRUE);
            return;
          }

          // One side has a value the other can never match. For example, if the first emits 1 and
          // 2 and the second emits only 1, then after the pair of 1s v1 holds 2 and v2 is empty.
          if (firstDone && secondDone && firstEmpty != secondEmpty) {
            this.cancelAndClear(firstQueue, secondQueue);
            this.downstream.ICustomTabsCallback(Boolean.FALSE);
            return;
          }

          if (!firstEmpty && !secondEmpty) {
            boolean equal;
            try {
              equal = this.comparer.extraCallbackWithResult(this.v1, secondValue);
            } catch (Throwable ex) {
              // Fatal errors are rethrown. Any other exception from comparer becomes the
              // downstream error.
              Exceptions.throwIfFatal(ex);
              this.cancelAndClear(firstQueue, secondQueue);
              this.downstream.onError(ex);
              return;
            }

            if (!equal) {
              this.cancelAndClear(firstQueue, secondQueue);
              this.downstream.ICustomTabsCallback(Boolean.FALSE);
              return;
            }

            // The loop continues straight on to the next pair, because both empty flags are still
            // false.
            this.v1 = null;
            this.v2 = null;
          }

          if (firstEmpty || secondEmpty) {
            // Subtracts the requests this pass has handled. For example, if two onNext calls
            // raised the counter from 1 to 3, this returns 2 and the loop runs again instead of
            // losing their items.
            missed = this.addAndGet(-missed);
            if (missed == 0) {
              return;
            }
          }
        }

        // Reached only when cancellation ends the loop, so queued items are released.
        firstQueue.onMessageChannelReady();
        secondQueue.onMessageChannelReady();
      }

    }
  }
}
