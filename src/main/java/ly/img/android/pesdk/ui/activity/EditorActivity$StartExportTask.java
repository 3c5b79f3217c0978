/*
 * Worker task that starts an editor export: it skips if one is already running, otherwise resets
 * the save state and exports, continuing with the save step once the export callback fires.
 */
package ly.img.android.pesdk.ui.activity;

import android.util.Log;

import androidx.annotation.WorkerThread;

import ly.img.android.pesdk.backend.model.state.EditorSaveState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.ThreadUtils;

import common.Reflection;

public final class EditorActivity$StartExportTask extends ThreadUtils.WorkerTask {
  final EditorActivity val$activity;
  final String val$name;

  public EditorActivity$StartExportTask(String s, String s1, EditorActivity editorActivity) {
    super(s1);
    this.val$name = s;
    this.val$activity = editorActivity;
  }

  @Override
  @WorkerThread
  public void run() {
    final StateHandler handler = val$activity.getStateHandler();
    EditorSaveState state =
        (EditorSaveState) handler.getStateModel(Reflection.getOrCreateKotlinClass(EditorSaveState.class));
    // A second trigger while exporting only logs an error and returns, so it does not start a
    // parallel export from this task.
    if (state.isExporting()) {
      Log.e("IMGLY", "Still in export");
      return;
    }
    state.reset();
    state.export(val$activity, new EditorActivity$StartExportTask$SaveAfterExport(handler, this));
  }
}
