/*
 * Main editor screen that applies the themed layout and menu state, routes back presses and exit
 * confirmations, and drives saving. Saving flows from registerExportTask through the start-export
 * task, the export callback and runSave to saveResult and the save-result task, whose main-thread
 * callback calls finishWithResult and finish. Results go out as a broadcast when resultAction is
 * set, or as the activity result otherwise. uiStateMenu and editorRootView are assigned in
 * initViews, so the menu, title, dialog and back-press methods depend on onCreate having run.
 */
package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import kotlin.NoWhenBranchMatchedException;

import ly.img.android.pesdk.backend.model.EditorSDKResult;
import ly.img.android.pesdk.backend.model.state.EditorSaveState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.LoadSettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.SaveSettings;
import ly.img.android.pesdk.backend.model.state.SmartStickerConfig;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.operator.rox.RoxSaveOperation;
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.MenuToolPanel;
import ly.img.android.pesdk.utils.ThreadUtils;

import o.PesdkActivity;
import common.ExitConfirmDialog;
import app.RenderServiceLauncher;
import common.Function1;
import common.Function3;
import common.MediaReleaser;
import common.PermissionDispatcher;
import o.ProgressOverlay;
import common.R;
import common.Reflection;
import kotlin.Unit;

public class EditorActivity extends PesdkActivity {
  private UiStateMenu uiStateMenu;
  private View editorRootView;

  /**
   * One task instance, bound to this activity, is reused for every registerExportTask call.
   */
  private ThreadUtils.WorkerTask startExportTask =
      new EditorActivity$StartExportTask("startExport", "startExport", this);

  /**
   * Init all ui components
   */
  @MainThread
  public void initViews() {
    UiConfigTheme uiConfigTheme = (UiConfigTheme) getStateHandler()
        .getStateModel(Reflection.getOrCreateKotlinClass(UiConfigTheme.class));
    // The theme is applied before setContentView so the inflated layout picks it up.
    setTheme(uiConfigTheme.getTheme());

    setContentView(R.layout.activity_editor);

    View rootView = findViewById(R.id.imgly_editor_root);
    // Falls back to the window's decor view when the layout has no editor root, so dialogs and
    // back handling get a non-null view.
    if (rootView == null) {
      rootView = getWindow().getDecorView();
    }
    editorRootView = rootView;

    uiStateMenu = (UiStateMenu) getStateHandler()
        .getStateModel(Reflection.getOrCreateKotlinClass(UiStateMenu.class));
    // Registers the activity as a listener so it receives state events from the handler.
    getStateHandler().registerListener(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponents();
    initViews();
  }

  @MainThread
  public void showCancelConfirm() {
    // Remaining constructor parameters use their default values
    ProgressOverlay confirm = new ProgressOverlay(this, null, 0, 6, null).setCallback(new Function1() {
      @Override
      public Object invoke(Object aBoolean) {
        // Only a true answer cancels the editor via finishCanceled; false leaves the editor open.
        if ((Boolean) aBoolean) {
          cancelFromDialog(EditorActivity.this);
        }
        return Unit.INSTANCE;
      }
    });
    confirm.show(editorRootView);
  }

  /**
   * Builds a CANCELED result carrying the edition, the loaded source URI and the current settings,
   * then reports it and closes the activity.
   */
  private void finishCanceled() {
    StateHandler stateHandler = getStateHandler();
    LoadSettings loadSettings =
        (LoadSettings) stateHandler.getStateModel(Reflection.getOrCreateKotlinClass(LoadSettings.class));
    // The second constructor parameter uses its default value
    EditorSDKResult.Builder result =
        new EditorSDKResult.Builder(EditorSDKResult.ResultStatus.CANCELED, null, 2, null);
    result.setProduct(stateHandler.getEdition());
    result.setSourceUri(loadSettings.getSource());
    result.setSettingsList(getStateHandler().getEditorSettings());
    finishWithResult(result);
    finish();
  }

  public void finishWithResult(EditorSDKResult.Builder requiredDataForResult) {
    // With a result action set, the result intent is broadcast under that action, guarded by
    // resultPermission, and no activity result is set.
    if (resultAction != null) {
      Intent intent = requiredDataForResult.getIntent();
      intent.setAction(resultAction);
      sendBroadcast(intent, resultPermission);
    } else {
      // EXPORT_DONE and DONE_WITHOUT_EXPORT both map to RESULT_OK and CANCELED to RESULT_CANCELED;
      // any other status sets no result.
      switch (requiredDataForResult.getCallback()) {
        case EXPORT_DONE:
        case DONE_WITHOUT_EXPORT:
          setResult(Activity.RESULT_OK, requiredDataForResult.getIntent());
          break;
        case CANCELED:
          setResult(Activity.RESULT_CANCELED, requiredDataForResult.getIntent());
          break;
      }
    }
  }

  @MainThread
  public void updateTitle() {
    UiConfigMainMenu mainMenu = (UiConfigMainMenu) getStateHandler()
        .getStateModel(Reflection.getOrCreateKotlinClass(UiConfigMainMenu.class));
    String title = mainMenu.getTitle();
    // A null configured title leaves the current menu title unchanged.
    if (title != null) {
      uiStateMenu.setTitle(title);
    }
  }

  @MainThread
  public void applyLayers(LayerListSettings layerList) {
    layerList.setSelectedLayer(null);
  }

  @MainThread
  public void hideMenu() {
    uiStateMenu.setMenuShown(false);
  }

  @MainThread
  public void showMenu() {
    uiStateMenu.setMenuShown(true);
  }

  @MainThread
  public void confirmExit() {
    // Only a dirty editor asks for confirmation; with no unsaved changes it cancels at once.
    if (getStateHandler().isDirty()) {
      ExitConfirmDialog confirm = new ExitConfirmDialog(this)
          .setCallback(new Function1() {
            @Override
            public Object invoke(Object aBoolean) {
              if ((Boolean) aBoolean) {
                cancelFromDialog(EditorActivity.this);
              }
              return Unit.INSTANCE;
            }
          });
      confirm.show(editorRootView);
    } else {
      finishCanceled();
    }
  }

  /**
   * Dismiss the Editor without save
   */
  @MainThread
  public void onDismiss() {
    finish();
  }

  /**
   * Static bridge used by the confirm callbacks to reach private finishCanceled.
   */
  public static final void cancelFromDialog(EditorActivity context) {
    context.finishCanceled();
  }

  /**
   * Static bridge used by SaveAfterExport to reach private runSave.
   */
  public static final void runSaveAfterExport(EditorActivity context, StateHandler stateHandler) {
    context.runSave(stateHandler);
  }

  /**
   * Called before the save strategy is evaluated when no result action is set; does nothing by default.
   *
   * @param stateHandler the editor state
   */
  @WorkerThread
  public void onBeforeSave(StateHandler stateHandler) {
  }

  /**
   * Called with the editor result before the editor finishes.
   *
   * @param requiredDataForResult the editor result
   * @return true to finish the editor with this result
   */
  @WorkerThread
  public boolean handleResult(EditorSDKResult requiredDataForResult) {
    // With this default every result is accepted, so the save task shuts down the editor;
    // returning false keeps it open.
    return true;
  }

  /**
   * Either hands rendering to a service when a result action is set, or picks export versus reuse
   * from the output mode and ends in saveResult.
   */
  private void runSave(StateHandler stateHandler) {
    if (resultAction != null) {
      // Returns right after starting the render service, so onBeforeSave and the output-mode check
      // are skipped.
      RenderServiceLauncher.start(this,
          stateHandler, resultAction, resultPermission);
      return;
    }

    onBeforeSave(stateHandler);
    // Check the saving strategy
    SaveSettings saveSettings =
        (SaveSettings) stateHandler.getStateModel(Reflection.getOrCreateKotlinClass(SaveSettings.class));
    EditorSaveState state =
        (EditorSaveState) stateHandler.getStateModel(Reflection.getOrCreateKotlinClass(EditorSaveState.class));

    boolean willExport;

    // E.g. EXPORT_IF_NECESSARY with no changes gives willExport false, so the source URI is
    // reported as both source and result without rendering.
    switch (saveSettings.getOutputMode()) {
      case EXPORT_ALWAYS:
        willExport = true;
        break;
      case EXPORT_IF_NECESSARY:
        willExport = state.hasChanges(false);
        break;
      case EXPORT_ONLY_SETTINGS_LIST:
        willExport = false;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    if (willExport) {
      ((ProgressState) stateHandler.getStateModel(Reflection.getOrCreateKotlinClass(ProgressState.class))).start();
      state.exportWithParser(this, new Function3() {
        @Override
        public Object invoke(Object handler, Object uri, Object uri2) {
          // The first callback argument is ignored; the second and third become the source and
          // result URIs of the saved result.
          saveResult((Uri) uri, (Uri) uri2, true);
          return Unit.INSTANCE;
        }
      });
    } else {
      LoadSettings loadSettings =
          (LoadSettings) stateHandler.getStateModel(Reflection.getOrCreateKotlinClass(LoadSettings.class));
      Uri resultUri = loadSettings.getSource();
      // Without export the source URI doubles as the result URI, and exported is false.
      saveResult(resultUri, resultUri, false);
    }
  }

  public void registerExportTask() {
    // Queues the shared start-export task on the worker; its run returns early if an export is
    // still running.
    ThreadUtils.Companion.getWorker().addTask(startExportTask);
  }

  @Override
  public void onBackPressed() {
    // A showing exit dialog is dismissed and consumes the press; otherwise the main tool panel
    // closes, a cancelable panel cancels, and any other panel is left via onLeave(false).
    if (!ExitConfirmDialog.INSTANCE.dismissIfShowing(editorRootView)) {
      if (uiStateMenu.getPanel() instanceof MenuToolPanel) {
        uiStateMenu.onCloseClicked();
      } else if (uiStateMenu.getPanel().isCancelable()) {
        uiStateMenu.onCancelClicked();
      } else {
        uiStateMenu.onLeave(false);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The save operation and smart-sticker provider are resumed here and paused in reverse order
    // in onPause.
    RoxSaveOperation.Companion.onHostResume();
    // Errors from starting the provider, including a missing class, are swallowed so resuming
    // continues without it.
    try {
      ((SmartStickerConfig) (Object) getStateHandler()
          .getStateModel(Reflection.getOrCreateKotlinClass(SmartStickerConfig.class))).startProvider();
    } catch (NoClassDefFoundError | Exception e) {
      // Provider may not be available
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    try {
      ((SmartStickerConfig) (Object) getStateHandler()
          .getStateModel(Reflection.getOrCreateKotlinClass(SmartStickerConfig.class))).stopProvider();
    } catch (NoClassDefFoundError | Exception e) {
      // Provider may not be available
    }
    RoxSaveOperation.Companion.onHostPause();
    // Media resources are released on every pause, after the save operation is paused.
    MediaReleaser.getInstance().release();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions,
        grantResults);
    PermissionDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @CallSuper
  @MainThread
  public void saveResult(Uri uri, Uri uri2, boolean exported) {
    // Each call creates a new save task named OnResultSaving carrying the exported flag and both
    // URIs.
    new EditorActivity$SaveResultTask("OnResultSaving", "OnResultSaving", this, exported, uri, uri2).execute();
  }
}
