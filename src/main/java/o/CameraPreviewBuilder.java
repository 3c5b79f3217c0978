package o;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.ActivityLaunchBuilder;
import app.ResultLauncher;
import ly.img.android.pesdk.backend.model.constant.ERROR;
import ly.img.android.pesdk.ui.activity.CameraPreviewActivity;

/**
 * Builder that opens the {@link CameraPreviewActivity}.
 */
public class CameraPreviewBuilder extends ActivityLaunchBuilder {

  private static final Class ACTIVITY_CLASS = CameraPreviewActivity.class;

  /**
   * Creates a new CameraPreviewBuilder to open the {@link CameraPreviewActivity}.
   *
   * @param activity in which this builder is used to start a new Activity.
   */
  public CameraPreviewBuilder(final Activity activity) {
    super(activity, ACTIVITY_CLASS);
  }

  /**
   * Opens the {@link CameraPreviewActivity} from the given fragment.
   *
   * @param fragment    in which this builder is used to start a new Activity.
   * @param requestCode request code passed on with the start request.
   */
  public void openCamera(final Fragment fragment, int requestCode) {
    final ToolType tool = ToolType.CAMERA;
    if (!SdkContext.hasFeature(tool)) {
      ERROR.throwLicenceException(tool);
    }
    launch(new ResultLauncher.Host(fragment), requestCode, new String[0]);
  }


  /** From a fragment the builder opens the camera as openCamera does, behind its licence check. */
  @Override
  public void startForResult(final Fragment fragment, int requestCode) {
    openCamera(fragment, requestCode);
  }

  /** From an activity, behind the same licence check. */
  @Override
  public void startForResult(final Activity activity, int requestCode) {
    if (!SdkContext.hasFeature(ToolType.CAMERA)) {
      ERROR.throwLicenceException(ToolType.CAMERA);
    }
    launch(new ResultLauncher.Host(activity), requestCode, new String[0]);
  }

  @Deprecated
  public CameraPreviewBuilder withSolver(SettingsList solver)  {
    super.setSettings(solver);
    return this;
  }

  @Deprecated
  public ActivityLaunchBuilder onNavigationEvent(SettingsList solver) {
    return withSolver(solver);
  }
}
