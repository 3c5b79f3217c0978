/*
 * Adapts a Task to RxJava. toSingle and toCompletable create a source whose subscribe step emits
 * at once when the task has already finished or been cancelled. Otherwise it attaches completion
 * and cancellation listeners that emit later. emitSingleResult and emitCompletion decide the
 * outcome. Cancellation becomes a CancellationException and a task exception is forwarded. On the
 * Single path, a non-null result is emitted and a null result is left to the onEmpty handler. Each
 * subscription repeats this check against the same task.
 */
package o;

import com.google.android.gms.tasks.Task;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class TaskExtensions {
   /**
    * Nothing touches the task until a subscriber arrives, and every subscriber reads the same
    * task.
    */
   public static final <T> Single<T> toSingle(Task<T> task, Function1<? super SingleEmitter<T>, Unit> onEmpty) {
      Intrinsics.onMessageChannelReady(task, "");
      Intrinsics.onMessageChannelReady(onEmpty, "");
      Single single = Single.create((SingleOnSubscribe<Object>) emitter -> {
         subscribeSingle(task, onEmpty, emitter);
      });
      Intrinsics.onNavigationEvent(single, "");
      return single;
   }

   public static Single toSingle$default(Task task, Function1 onEmpty, int mask, Object marker) {
      // without a handler, a task completed without a result fails the Single
      if ((mask & 1) != 0) {
         onEmpty = TaskExtensions$MissingResultHandler.INSTANCE;
      }

      return toSingle(task, onEmpty);
   }

   private static final void subscribeSingle(Task task, Function1 onEmpty, SingleEmitter emitter) {
      Intrinsics.onMessageChannelReady(task, "");
      Intrinsics.onMessageChannelReady(onEmpty, "");
      Intrinsics.onMessageChannelReady(emitter, "");
      // A task that is complete or cancelled is emitted synchronously; otherwise both listeners
      // are registered so that either outcome reaches the emitter.
      if (!task.isComplete() && !task.isCanceled()) {
         task.addOnCompleteListener((it) -> {
            onSingleTaskComplete(emitter, onEmpty, it);
         });
         task.addOnCanceledListener(() -> {
            onSingleTaskCanceled(emitter);
         });
      } else {
         emitSingleResult(task, emitter, onEmpty);
      }

   }

   private static final void onSingleTaskComplete(SingleEmitter emitter, Function1 onEmpty, Task it) {
      Intrinsics.onMessageChannelReady(emitter, "");
      Intrinsics.onMessageChannelReady(onEmpty, "");
      Intrinsics.onMessageChannelReady(it, "");
      emitSingleResult(it, emitter, onEmpty);
   }

   private static final void onSingleTaskCanceled(SingleEmitter emitter) {
      Intrinsics.onMessageChannelReady(emitter, "");
      emitter.ICustomTabsCallback(new CancellationException("Task cancelled"));
   }

   private static final <T> void emitSingleResult(Task<T> task, SingleEmitter<T> emitter, Function1<? super SingleEmitter<T>, Unit> onEmpty) {
      // Cancellation is checked before the exception, so in this method a cancelled task yields
      // CancellationException whatever getException holds.
      if (!task.isCanceled()) {
         Exception exception = task.getException();
         if (exception != null) {
            Intrinsics.ICustomTabsCallback(exception);
            emitter.ICustomTabsCallback(exception);
         } else {
            // Any exception thrown by getResult or by onEmpty is caught and passed to the
            // emitter's ICustomTabsCallback.
            try {
               if (task.getResult() != null) {
                  T result = task.getResult();
                  Intrinsics.ICustomTabsCallback(result);
                  emitter.onSuccess(result);
               } else {
                  onEmpty.invoke(emitter);
               }
            } catch (Exception e) {
               emitter.ICustomTabsCallback(e);
            }
         }

      } else {
         emitter.ICustomTabsCallback(new CancellationException("Task cancelled"));
      }
   }

   /**
    * Same flow as toSingle but for a result-less task: success means onComplete, and no result is
    * read.
    */
   public static final Completable toCompletable(Task<Void> task) {
      Intrinsics.onMessageChannelReady(task, "");
      Completable completable = Completable.create((CompletableOnSubscribe) emitter -> {
         subscribeCompletable(task, emitter);
      });
      Intrinsics.onNavigationEvent(completable, "");
      return completable;
   }

   private static final void subscribeCompletable(Task task, CompletableEmitter emitter) {
      Intrinsics.onMessageChannelReady(task, "");
      Intrinsics.onMessageChannelReady(emitter, "");
      if (!task.isComplete() && !task.isCanceled()) {
         task.addOnCompleteListener((it) -> {
            onCompletableTaskComplete(emitter, it);
         });
         task.addOnCanceledListener(() -> {
            onCompletableTaskCanceled(emitter);
         });
      } else {
         emitCompletion(task, emitter);
      }

   }

   private static final void onCompletableTaskComplete(CompletableEmitter emitter, Task it) {
      Intrinsics.onMessageChannelReady(emitter, "");
      Intrinsics.onMessageChannelReady(it, "");
      emitCompletion(it, emitter);
   }

   private static final void onCompletableTaskCanceled(CompletableEmitter emitter) {
      Intrinsics.onMessageChannelReady(emitter, "");
      emitter.onMessageChannelReady(new CancellationException("Task cancelled"));
   }

   /**
    * Mirrors emitSingleResult without the result step: cancellation first, then the task
    * exception, then onComplete. Failures on this path go through the emitter's
    * onMessageChannelReady.
    */
   private static final void emitCompletion(Task<Void> task, CompletableEmitter emitter) {
      if (!task.isCanceled()) {
         Exception exception = task.getException();
         if (exception != null) {
            Intrinsics.ICustomTabsCallback(exception);
            emitter.onMessageChannelReady(exception);
         } else {
            emitter.onComplete();
         }

      } else {
         emitter.onMessageChannelReady(new CancellationException("Task cancelled"));
      }
   }

   /**
    * Convenience overload. Mask 1 selects the default onEmpty, so the null passed here is replaced
    * by MissingResultHandler before toSingle runs.
    */
   public static final <T> Single<T> toSingle(Task<T> task) {
      Intrinsics.onMessageChannelReady(task, "");
      return toSingle$default(task, (Function1)null, 1, (Object)null);
   }
}
