/*
 * Worker task that builds the editor result after saving, offers it to the activity's
 * handleResult, shuts down the show state if accepted, and then posts a main-thread callback to
 * end progress and possibly finish.
 */
package ly.img.android.pesdk.ui.activity;

import android.net.Uri;

import androidx.annotation.WorkerThread;

import ly.img.android.pesdk.backend.model.EditorSDKResult;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.utils.ThreadUtils;

import common.Reflection;

public final class EditorActivity$SaveResultTask extends ThreadUtils.WorkerTask {
  final EditorActivity val$activity;
  final boolean val$exported;
  final String val$name;
  final Uri val$uri;
  final Uri val$uri1;

  /**
   * s1 goes to WorkerTask and s is kept as val$name; val$uri is the source URI and val$uri1 the
   * result URI.
   */
  public EditorActivity$SaveResultTask(String s, String s1, EditorActivity editorActivity, boolean z, Uri uri, Uri uri2) {
    super(s1);
    this.val$name = s;
    this.val$activity = editorActivity;
    this.val$exported = z;
    this.val$uri = uri;
    this.val$uri1 = uri2;
  }

  @Override
  @WorkerThread
  public void run() {
    // The status reflects whether an export ran, e.g. EXPORT_DONE after exportWithParser,
    // DONE_WITHOUT_EXPORT when the source was reused.
    EditorSDKResult.ResultStatus resultType = val$exported ? EditorSDKResult.ResultStatus.EXPORT_DONE : EditorSDKResult.ResultStatus.DONE_WITHOUT_EXPORT;
    // The second constructor parameter uses its default value
    EditorSDKResult.Builder event = new EditorSDKResult.Builder(resultType, null, 2, null);
    event.setSettingsList(val$activity.getStateHandler().getEditorSettings());
    event.setSourceUri(val$uri);
    event.setResultUri(val$uri1);
    // handleResult runs on this worker thread; returning false skips the shutdown and keeps the
    // editor open.
    boolean handled = val$activity.handleResult(event.getResult());
    if (handled) {
      ((EditorShowState) val$activity.getStateHandler()
          .getStateModel(Reflection.getOrCreateKotlinClass(EditorShowState.class))).shutdown();
    }

    // The handled flag, not val$exported, decides on the main thread whether the activity
    // finishes.
    ThreadUtils.Companion.runOnMainThread(new EditorActivity$SaveResultTask$Finish(handled, event, this));
  }
}
