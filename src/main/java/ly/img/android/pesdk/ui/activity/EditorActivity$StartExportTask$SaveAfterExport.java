/*
 * Callback given to the export call in the start-export task; when invoked it runs the activity's
 * save step with the captured state handler.
 */
package ly.img.android.pesdk.ui.activity;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import common.Function0;
import common.Lambda;
import kotlin.Unit;

final class EditorActivity$StartExportTask$SaveAfterExport extends Lambda implements Function0 {
  final EditorActivity$StartExportTask val$task;
  final StateHandler val$handler;

  EditorActivity$StartExportTask$SaveAfterExport(final StateHandler handler,
                                                 EditorActivity$StartExportTask task) {
    super(0);
    this.val$task = task;
    this.val$handler = handler;
  }

  public final void runSave() {
    // Goes through EditorActivity.runSaveAfterExport because runSave is private.
    EditorActivity.runSaveAfterExport(val$task.val$activity, val$handler);
  }

  @Override
  public Object invoke() {
    runSave();
    return Unit.INSTANCE;
  }
}
