/*
 * Launches PhotoEditorActivity for a result from either an Activity or a Fragment. Each is wrapped
 * in a ResultLauncher.Host and passed with the request code and an empty string array to the
 * inherited launch.
 */
package app;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import ly.img.android.pesdk.ui.activity.PhotoEditorActivity;

public class PhotoEditorBuilder extends ActivityLaunchBuilder {
    /**
     * The public ConstructorTag constructor ignores its marker argument and only calls the private
     * one, so passing null is enough.
     */
    public static final ConstructorTag CONSTRUCTOR_TAG = new ConstructorTag(null);
    public static final Class<? extends Activity> activityClass = PhotoEditorActivity.class;

    public static final class ConstructorTag {
        private ConstructorTag() {
        }

        public ConstructorTag(ConstructorMarker marker) {
            this();
        }
    }

    public PhotoEditorBuilder(Activity activity) {
        super(activity, activityClass);
    }

    @Override
    public void startForResult(Activity activity, int i) {
        NullChecks.checkParameterNotNull(activity, "");
        super.launch(new ResultLauncher.Host(activity), i, new String[0]);
    }

    @Override
    public void startForResult(Fragment fragment, int i) {
        NullChecks.checkParameterNotNull(fragment, "");
        super.launch(new ResultLauncher.Host(fragment), i, new String[0]);
    }
}
