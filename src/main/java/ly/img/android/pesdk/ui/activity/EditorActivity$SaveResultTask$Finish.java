/*
 * Main-thread callback from the save-result task that ends the progress state and, when its flag
 * is set, delivers the result and closes the activity.
 */
package ly.img.android.pesdk.ui.activity;

import ly.img.android.pesdk.backend.model.EditorSDKResult;
import ly.img.android.pesdk.backend.model.state.ProgressState;

import common.Function0;
import common.Lambda;
import common.Reflection;
import kotlin.Unit;

final class EditorActivity$SaveResultTask$Finish extends Lambda implements Function0 {
  final boolean val$exported;
  final EditorSDKResult.Builder val$event;
  final EditorActivity$SaveResultTask val$task;

  EditorActivity$SaveResultTask$Finish(final boolean exported, EditorSDKResult.Builder event,
                                       EditorActivity$SaveResultTask task) {
    super(0);
    this.val$exported = exported;
    this.val$event = event;
    this.val$task = task;
  }

  public final void finishOnMain() {
    ((ProgressState) val$task.val$activity.getStateHandler()
        .getStateModel(Reflection.getOrCreateKotlinClass(ProgressState.class))).finish();
    // This flag holds the handleResult outcome passed in by the save task, not whether an export
    // ran; when false only the progress ends and the editor stays open.
    if (val$exported) {
      val$task.val$activity.finishWithResult(val$event);
      val$task.val$activity.finish();
    }
  }

  @Override
  public Object invoke() {
    finishOnMain();
    return Unit.INSTANCE;
  }
}
