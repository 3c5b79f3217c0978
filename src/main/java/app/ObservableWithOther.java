/*
 * Merges a main stream with a source that yields at most one item, forwarding items from both to
 * one observer without overlapping calls. The merging observer is itself an AtomicInteger work
 * counter: a caller that raises it from zero emits directly, while others store their item and
 * leave it to the current emitter's drain loop. Completion waits until the main stream finishes
 * and the other source has delivered or completed; an error from either side disposes the other
 * and is delivered downstream.
 */
package app;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableWithOther<T> extends UpstreamObservable<T, T> {
  final OptionalSource<? extends T> other;

  public ObservableWithOther(BaseObservable<T> source, OptionalSource<? extends T> other) {
    super(source);
    this.other = other;
  }

  @Override
  protected void subscribeActual(StreamObserver<? super T> observer) {
    // The downstream gets its disposable before either source is subscribed, so it can dispose
    // during early emissions.
    ObservableWithOther.WithOtherObserver parent = new ObservableWithOther.WithOtherObserver(observer);
    observer.onSubscribe(parent);
    this.source.subscribe(parent);
    this.other.subscribe(parent.otherObserver);
  }

  static final class WithOtherObserver<T> extends AtomicInteger implements StreamObserver<T>, StreamDisposable {
    private static final long serialVersionUID = -4592979584110982903L;
    final StreamObserver<? super T> downstream;
    final AtomicReference<StreamDisposable> upstream;
    final OtherObserver<T> otherObserver;
    final AtomicErrorHolder errors;
    /**
     * Created lazily the first time a main item cannot be emitted directly.
     */
    volatile ItemQueue<T> queue;
    T item;
    // 0: other has not signalled, 1: other's item waits in item, 2: other's item delivered or none
    volatile int state;
    volatile boolean mainDone;
    volatile boolean cancelled;

    WithOtherObserver(StreamObserver<? super T> actual) {
      this.downstream = actual;
      this.upstream = new AtomicReference<>();
      this.otherObserver = new OtherObserver<>(this);
      this.errors = new AtomicErrorHolder();
    }

    @Override
    public void onSubscribe(StreamDisposable d) {
      DisposableRefs.setOnce(this.upstream, d);
    }

    @Override
    public void onNext(T t) {
      // Fast path: with no emission in progress the item goes straight downstream; a non-zero
      // count after decrementing means other signals arrived meanwhile and must be drained.
      if (this.compareAndSet(0, 1)) {
        this.downstream.onNext(t);
        if (this.decrementAndGet() == 0) {
          return;
        }
      } else {
        // Only the caller that raises the counter from zero runs the drain loop; others just leave
        // their item queued.
        this.getOrCreateQueue().offer(t);
        if (this.getAndIncrement() != 0) {
          return;
        }
      }

      this.drainLoop();
    }

    @Override
    public void onError(Throwable ex) {
      // When tryAdd refuses the error, it goes to ErrorHooks instead of downstream.
      if (this.errors.tryAdd(ex)) {
        DisposableRefs.dispose(this.otherObserver);
        this.drain();
      } else {
        ErrorHooks.onError(ex);
      }

    }

    @Override
    public void onComplete() {
      this.mainDone = true;
      this.drain();
    }

    @Override
    public boolean isDisposed() {
      return DisposableRefs.isDisposed(this.upstream.get());
    }

    @Override
    public void dispose() {
      this.cancelled = true;
      DisposableRefs.dispose(this.upstream);
      DisposableRefs.dispose(this.otherObserver);
      // If no drain is running, this caller clears the buffers itself; otherwise the running loop
      // sees cancelled and clears them.
      if (this.getAndIncrement() == 0) {
        this.queue = null;
        this.item = null;
      }

    }

    void onOtherNext(T t) {
      if (this.compareAndSet(0, 1)) {
        this.downstream.onNext(t);
        // Delivered directly, so state moves to 2 and completion no longer waits on the other
        // source.
        this.state = 2;
      } else {
        // item is written before the volatile state, so a drain loop that reads state 1 also sees
        // the item.
        this.item = t;
        this.state = 1;
        if (this.getAndIncrement() != 0) {
          return;
        }
      }

      this.drainLoop();
    }

    void onOtherError(Throwable ex) {
      if (this.errors.tryAdd(ex)) {
        DisposableRefs.dispose(this.upstream);
        this.drain();
      } else {
        ErrorHooks.onError(ex);
      }

    }

    void onOtherComplete() {
      this.state = 2;
      this.drain();
    }

    ItemQueue<T> getOrCreateQueue() {
      ItemQueue<T> q = this.queue;
      if (q == null) {
        q = new LinkedArrayQueue<>(BaseObservable.bufferSize());
        this.queue = q;
      }

      return q;
    }

    void drain() {
      if (this.getAndIncrement() == 0) {
        this.drainLoop();
      }

    }

    void drainLoop() {
      StreamObserver<? super T> actual = this.downstream;
      // missed counts the signals this pass accounts for; subtracting it and reaching zero means
      // no new work arrived, so the loop may exit.
      int missed = 1;

      while(true) {
        while(true) {
          if (this.cancelled) {
            this.item = null;
            this.queue = null;
            return;
          }

          if (this.errors.get() != null) {
            this.item = null;
            this.queue = null;
            actual.onError(this.errors.terminate());
            return;
          }

          int s = this.state;
          if (s == 1) {
            T item = this.item;
            this.item = null;
            this.state = 2;
            actual.onNext(item);
            s = 2;
          }

          boolean d = this.mainDone;
          ItemQueue<T> q = this.queue;
          T poll;
          if (q != null) {
            poll = q.poll();
          } else {
            poll = null;
          }

          boolean empty = poll == null;
          // For example, main finished, queue drained and other completed without an item give
          // d=true, empty=true and s=2, so onComplete fires.
          if (d && empty && s == 2) {
            this.queue = null;
            actual.onComplete();
            return;
          }

          if (empty) {
            missed = this.addAndGet(-missed);
            if (missed == 0) {
              return;
            }
          } else {
            actual.onNext(poll);
          }
        }
      }
    }

    static final class OtherObserver<T> extends AtomicReference<StreamDisposable> implements OptionalObserver<T> {
      private static final long serialVersionUID = -2935427570954647017L;
      final ObservableWithOther.WithOtherObserver<T> parent;

      OtherObserver(ObservableWithOther.WithOtherObserver<T> parent) {
        this.parent = parent;
      }

      @Override
      public void onSubscribe(StreamDisposable d) {
        DisposableRefs.setOnce(this, d);
      }

      @Override
      public void onSuccess(T t) {
        this.parent.onOtherNext(t);
      }

      @Override
      public void onError(Throwable e) {
        this.parent.onOtherError(e);
      }

      @Override
      public void onComplete() {
        this.parent.onOtherComplete();
      }
    }
  }
}
