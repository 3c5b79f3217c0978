/*
 * Shared singleton used as the default empty-result handler for TaskExtensions.toSingle. Given the
 * emitter, it hands it an IllegalStateException through ICustomTabsCallback, stating that the task
 * completed without a result.
 */
package o;

import kotlin.Unit;

final class TaskExtensions$MissingResultHandler extends Lambda implements Function1 {
   public static final TaskExtensions$MissingResultHandler INSTANCE = new TaskExtensions$MissingResultHandler();

   @Override
   public Object invoke(Object p) {
      this.handle((SingleEmitter)p);
      return Unit.INSTANCE;
   }

   public final void handle(SingleEmitter emitter) {
      Intrinsics.onMessageChannelReady(emitter, "");
      emitter.ICustomTabsCallback(new IllegalStateException("Task completed without result"));
   }

   TaskExtensions$MissingResultHandler() {
      super(1);
   }
}
