package o;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import ly.img.android.pesdk.backend.model.constant.ERROR;
import ly.img.android.pesdk.ui.activity.CameraPreviewActivity;

/**
 * Builder that opens the {@link CameraPreviewActivity}.
 */
public class CameraPreviewBuilder extends setFirstVerticalStyle {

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
    final BarrierReference$1 tool = BarrierReference$1.CAMERA;
    if (!GuidelineReference.onNavigationEvent(tool)) {
      ERROR.extraCallback(tool);
    }
    onNavigationEvent(new setFirstVerticalStyle.extraCallback(fragment), requestCode, findGroup.ICustomTabsCallback);
  }


  @Deprecated
  public CameraPreviewBuilder withSolver(updateFromSolver solver)  {
    super.onNavigationEvent(solver);
    return this;
  }

  @Deprecated
  @Override
  public setFirstVerticalStyle onNavigationEvent(updateFromSolver solver) {
    return withSolver(solver);
  }
}
