/*
 * Reactive operator that turns an ObservableSource into a Maybe that emits only the element at a
 * zero-based index. Each subscription wraps the downstream MaybeObserver in an ElementAtObserver.
 * That observer counts items, disposes upstream and succeeds on the matching one, and completes
 * empty if the source ends first. fuseToObservable offers the same operation as an Observable with
 * no default value and no error when there are too few items.
 */
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.operators.observable.ObservableElementAt;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observer;

public final class ElementAtObservable<T> extends Maybe<T> implements FuseToObservable<T> {
   final ObservableSource<T> source;
   final long index;

   public ElementAtObservable(ObservableSource<T> source, long index) {
      this.source = source;
      this.index = index;
   }

   @Override
   public void subscribeActual(MaybeObserver<? super T> observer) {
      this.source.subscribe(new ElementAtObservable.ElementAtObserver<T>(observer, this.index));
   }

   @Override
   public Observable<T> fuseToObservable() {
      return RxJavaPlugins.onAssembly(new ObservableElementAt<T>(this.source, this.index, null, false));
   }

   static final class ElementAtObserver<T> implements Observer<T>, Disposable {
      final MaybeObserver<? super T> downstream;
      final long targetIndex;
      Disposable upstream;
      /**
       * Number of items already skipped; it starts at 0.
       */
      long count;
      /**
       * Set once a terminal signal has gone downstream. After that, items and completion are
       * ignored and errors go to the global handler.
       */
      boolean done;

      ElementAtObserver(MaybeObserver<? super T> downstream, long targetIndex) {
         this.downstream = downstream;
         this.targetIndex = targetIndex;
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // validate refuses a second subscription while one is already held, so upstream is
         // assigned only once.
         if(DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public void dispose() {
         this.upstream.dispose();
      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      @Override
      public void onNext(T item) {
         if(!this.done) {
            long current = this.count;
            // Example with index 2: items a and b move count from 0 to 1 to 2, and c is delivered.
            // A negative index never matches, so the Maybe completes empty.
            if(current == this.targetIndex) {
               this.done = true;
               // Upstream is disposed before onSuccess so that no further items reach this
               // observer after the result is handed over.
               this.upstream.dispose();
               this.downstream.onSuccess(item);
            } else {
               this.count = current + 1L;
            }

         }
      }

      @Override
      public void onError(Throwable error) {
         if(this.done) {
            // A second error cannot go downstream after a terminal signal, so it goes to the
            // global RxJava error handler instead of being lost.
            RxJavaPlugins.onError(error);
         } else {
            this.done = true;
            this.downstream.onError(error);
         }

      }

      @Override
      public void onComplete() {
         if(!this.done) {
            this.done = true;
            this.downstream.onComplete();
         }

      }
   }
}
