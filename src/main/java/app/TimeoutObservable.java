/*
 * Operator that ends the sequence when the source emits nothing within the timeout after
 * subscription or after the previous item. Without a fallback it sends a TimeoutException; with
 * one it switches to the fallback. Each item bumps an atomic index and schedules a TimeoutTask
 * carrying that index on the worker, and a task acts only if the index still matches.
 * Long.MAX_VALUE in the index marks termination, so onNext, onError, onComplete and onTimeout race
 * through compare-and-set and only one terminal path wins.
 */
package app;

import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import o.CardViewApi17Impl;
import o.CustomAttribute;
import o.RoundRectDrawableWithShadow;
import o.calculateVerticalPadding;
import o.getContentPaddingTop;
import o.getEntrySet;
import o.getFloatValue;
import o.setCardBackgroundColor;
import o.setCardElevation;

public final class TimeoutObservable<T> extends getEntrySet<T, T> {
  final setCardElevation              scheduler;
  final ObservableSource<? extends T> fallback;
  final long                          timeout;
  final TimeUnit                      unit;

  public TimeoutObservable(getContentPaddingTop<T> source,
      long timeout, TimeUnit unit, setCardElevation scheduler, ObservableSource<? extends T> fallback) {
    super(source);
    this.timeout = timeout;
    this.unit = unit;
    this.scheduler = scheduler;
    this.fallback = fallback;
  }

  @Override
  protected void subscribeActual(setCardBackgroundColor<? super T> observer) {
    if (fallback == null) {
      TimeoutSubscriber<T> parent = new TimeoutSubscriber<T>(observer, timeout, unit, scheduler.extraCallback());
      observer.onSubscribe(parent);
      // Downstream receives onSubscribe first so it can dispose early, and the index-0 timer
      // starts before the source is subscribed, so a source that never emits still times out.
      parent.startTimeout(0L);

      onMessageChannelReady_3.subscribe(parent);
    } else {
      TimeoutFallbackSubscriber<T> parent = new TimeoutFallbackSubscriber<T>(observer, timeout, unit, scheduler.extraCallback(), fallback);
      observer.onSubscribe(parent);
      parent.startTimeout(0L);

      onMessageChannelReady_3.subscribe(parent);
    }
  }

  /**
   * The AtomicLong value itself is the item index, starting at 0.
   */
  static final class TimeoutSubscriber<T> extends AtomicLong implements setCardBackgroundColor<T>, CardViewApi17Impl, TimeoutSelector {

    private static final long serialVersionUID = 3764492702657003550L;

    final setCardBackgroundColor<? super T> downstream;
    final long                              timeout;
    final TimeUnit                          unit;

    final setCardElevation.onNavigationEvent worker;

    final calculateVerticalPadding          task;

    final AtomicReference<CardViewApi17Impl> upstream;

    TimeoutSubscriber(setCardBackgroundColor<? super T> downstream, long timeout, TimeUnit unit, setCardElevation.onNavigationEvent worker) {
      this.downstream = downstream;
      this.timeout = timeout;
      this.unit = unit;
      this.worker = worker;
      this.task = new calculateVerticalPadding();
      this.upstream = new AtomicReference<CardViewApi17Impl>();
    }

    @Override
    public void onSubscribe(CardViewApi17Impl d) {
      RoundRectDrawableWithShadow.extraCallback(upstream, d);
    }

    @Override
    public void onNext(T t) {
      long idx = get();
      // Long.MAX_VALUE marks the sequence as terminated.
      if (idx != Long.MAX_VALUE) {
        long nextIdx = idx + 1;
        // The compare-and-set lets only one of onNext and a racing timeout move the index; if the
        // timer won, this item is dropped.
        if (compareAndSet(idx, nextIdx)) {
          // Disposes the timer handle currently held by task, so the timer for the previous index
          // cannot fire while downstream handles this item.
          task.get().dispose();

          downstream.onNext(t);

          // After the third item the index is 3, and only a TimeoutTask carrying 3 can end the
          // sequence.
          startTimeout(nextIdx);
        }
      }
    }

    void startTimeout(long nextIdx) {
      // The handle returned by the worker is stored in task, so the next onNext or a terminal
      // event can dispose it.
      task.onMessageChannelReady(worker.ICustomTabsCallback(new TimeoutTask(nextIdx, this), timeout, unit));
    }

    @Override
    public void onError(Throwable t) {
      // getAndSet marks termination; an error arriving after termination is not forwarded but
      // handed to getFloatValue.onNavigationEvent.
      if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
        task.dispose();

        downstream.onError(t);

        worker.dispose();
      } else {
        getFloatValue.onNavigationEvent(t);
      }
    }

    @Override
    public void onComplete() {
      // A completion after termination is ignored.
      if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
        task.dispose();

        downstream.onComplete();

        worker.dispose();
      }
    }

    @Override
    public void onTimeout(long idx) {
      // Succeeds only if no item arrived and nothing terminated since this timer was scheduled; a
      // timer carrying 2 fails once the index is 3.
      if (compareAndSet(idx, Long.MAX_VALUE)) {
        RoundRectDrawableWithShadow.extraCallback(upstream);

        // The exception message is built from the configured timeout and unit.
        downstream.onError(new TimeoutException(CustomAttribute.onNavigationEvent(timeout, unit)));

        worker.dispose();
      }
    }

    @Override
    public void dispose() {
      // Disposes upstream and worker without setting the index to Long.MAX_VALUE.
      RoundRectDrawableWithShadow.extraCallback(upstream);
      worker.dispose();
    }

    @Override
    public boolean isDisposed() {
      return RoundRectDrawableWithShadow.onNavigationEvent(upstream.get());
    }
  }

  /**
   * The inherited reference holds the fallback's disposable, since TimeoutObserver receives this
   * as its arbiter. upstream holds the main source's disposable, and a separate AtomicLong counts
   * items.
   */
  static final class TimeoutFallbackSubscriber<T> extends
          AtomicReference<CardViewApi17Impl> implements setCardBackgroundColor<T>, CardViewApi17Impl, TimeoutSelector {

    private static final long serialVersionUID = 3764492702657003550L;

    final setCardBackgroundColor<? super T>       downstream;
    final long                                    timeout;
    final TimeUnit                                unit;
    final setCardElevation.onNavigationEvent      worker;

    /**
     * Not final because it is cleared when the fallback is subscribed.
     */
    ObservableSource<? extends T>                 fallback;

    final calculateVerticalPadding                task;

    final AtomicReference<CardViewApi17Impl> upstream;

    final AtomicLong                              index;

    TimeoutFallbackSubscriber(setCardBackgroundColor<? super T> downstream, long timeout, TimeUnit unit,
        setCardElevation.onNavigationEvent worker, ObservableSource<? extends T> fallback) {
      this.downstream = downstream;
      this.timeout = timeout;
      this.unit = unit;
      this.worker = worker;
      this.fallback = fallback;
      this.task = new calculateVerticalPadding();
      this.index = new AtomicLong();
      this.upstream = new AtomicReference<CardViewApi17Impl>();
    }

    @Override
    public void onSubscribe(CardViewApi17Impl d) {
      RoundRectDrawableWithShadow.extraCallback(upstream, d);
    }

    @Override
    public void onNext(T t) {
      long idx = index.get();
      if (idx != Long.MAX_VALUE) {
        long nextIdx = idx + 1;
        if (index.compareAndSet(idx, nextIdx)) {
          task.get().dispose();

          downstream.onNext(t);

          startTimeout(nextIdx);
        }
      }
    }

    void startTimeout(long nextIdx) {
      task.onMessageChannelReady(worker.ICustomTabsCallback(new TimeoutTask(nextIdx, this), timeout, unit));
    }

    @Override
    public void onError(Throwable t) {
      if (index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
        task.dispose();

        downstream.onError(t);

        worker.dispose();
      } else {
        getFloatValue.onNavigationEvent(t);
      }
    }

    @Override
    public void onComplete() {
      if (index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
        task.dispose();

        downstream.onComplete();

        worker.dispose();
      }
    }

    @Override
    public void onTimeout(long idx) {
      // Only the caller whose compare-and-set wins reaches this block, so the fallback is
      // subscribed at most once.
      if (index.compareAndSet(idx, Long.MAX_VALUE)) {
        RoundRectDrawableWithShadow.extraCallback(upstream);

        ObservableSource<? extends T> f = fallback;
        fallback = null;
        // Passing this as arbiter stores the fallback's disposable in this object's own reference,
        // where dispose() reaches it.
        f.subscribe(new TimeoutObserver<T>(downstream, this));

        // No more timers are needed; fallback events flow to downstream with no timeout.
        worker.dispose();
      }
    }

    @Override
    public void dispose() {
      RoundRectDrawableWithShadow.extraCallback(upstream);
      // Clears both the main source's slot and the fallback's slot.
      RoundRectDrawableWithShadow.extraCallback(this);
      worker.dispose();
    }

    @Override
    public boolean isDisposed() {
      // Reports on this object's own reference, the fallback slot that dispose() also clears.
      return RoundRectDrawableWithShadow.onNavigationEvent(get());
    }
  }

  /**
   * Carries the index current when it was scheduled; run only forwards it, and the parent decides
   * by comparing it with the live index.
   */
  static final class TimeoutTask implements Runnable {
    final TimeoutSelector parent;

    final long idx;

    TimeoutTask(long idx, TimeoutSelector parent) {
      this.idx = idx;
      this.parent = parent;
    }

    @Override
    public void run() {
      parent.onTimeout(idx);
    }
  }

  /**
   * Lets one TimeoutTask type drive both subscriber variants.
   */
  interface TimeoutSelector {
    void onTimeout(long index);
  }

  /**
   * Forwards the fallback's events to the original downstream unchanged; only onSubscribe differs,
   * placing the disposable into the arbiter.
   */
  static final class TimeoutObserver<T> implements setCardBackgroundColor<T> {

    final setCardBackgroundColor<? super T>       downstream;

    final AtomicReference<CardViewApi17Impl> arbiter;

    TimeoutObserver(setCardBackgroundColor<? super T> actual, AtomicReference<CardViewApi17Impl> arbiter) {
      this.downstream = actual;
      this.arbiter = arbiter;
    }

    @Override
    public void onSubscribe(CardViewApi17Impl d) {
      RoundRectDrawableWithShadow.onMessageChannelReady(arbiter, d);
    }

    @Override
    public void onNext(T t) {
      downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }
  }
}
