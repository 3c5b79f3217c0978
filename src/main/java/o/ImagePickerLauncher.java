package o;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.ActivityLaunchBuilder;
import app.ResultLauncher;

/**
 * Starts the photo editor's camera screen for a result, with the gift card's editor settings.
 * The camera screen (ly.img.android.pesdk.ui.activity.CameraPreviewActivity) is not in the build
 * yet, so it is named by class name.
 */
public final class ImagePickerLauncher extends ActivityLaunchBuilder {
    public ImagePickerLauncher(Activity activity) {
        super(activity, Activity.class);
        intent.setClassName(activity, "ly.img.android.pesdk.ui.activity.CameraPreviewActivity");
    }

    @Override
    public void startForResult(Activity activity, int requestCode) {
        launch(new ResultLauncher.Host(activity), requestCode, new String[0]);
    }

    @Override
    public void startForResult(Fragment fragment, int requestCode) {
        launch(new ResultLauncher.Host(fragment), requestCode, new String[0]);
    }
}
