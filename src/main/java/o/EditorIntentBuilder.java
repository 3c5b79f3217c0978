/*
 * Builds and launches the intent for EditorActivity from either an Activity or a Fragment, handing
 * the base builder's launch a launcher, the caller's int and the default permission list.
 * withSolver is overridden so chained calls return this subclass.
 */
package o;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import ly.img.android.pesdk.ui.activity.EditorActivity;

public class EditorIntentBuilder extends ActivityIntentBuilder {

    private static final Class<? extends Activity> EDITOR_ACTIVITY = EditorActivity.class;
    public static final ConstructorMarker MARKER = new ConstructorMarker(null);

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultMarker marker) {
            this();
        }
    }

    /**
     * Redirecting to withEditorSolver keeps the base-class call path while returning the same
     * builder.
     */
    @Override
    public ActivityIntentBuilder withSolver(EditorSettings settings) {
        return withEditorSolver(settings);
    }

    /**
     * The superclass receives the arguments before they are null-checked here.
     */
    public EditorIntentBuilder(Activity activity, Class<? extends Activity> cls) {
        super(activity, cls);
        NullChecks.checkNotNull(activity);
        NullChecks.checkNotNull(cls);
    }

    /**
     * The int is passed to launch unchanged along with the Activity-backed launcher; the Fragment
     * overload below differs only in the launcher's source.
     */
    public void startEditor(Activity activity, int i) {
        NullChecks.checkParameterNotNull(activity, "");
        ActivityIntentBuilder.Launcher startActivityForResult = new ActivityIntentBuilder.Launcher(activity);
        String[] permissions = RequiredPermissions.DEFAULT;
        NullChecks.checkValueNotNull(permissions, "");
        launch(startActivityForResult, i, permissions);
    }

    public void startEditor(Fragment fragment, int i) {
        NullChecks.checkParameterNotNull(fragment, "");
        ActivityIntentBuilder.Launcher startActivityForResult = new ActivityIntentBuilder.Launcher(fragment);
        String[] permissions = RequiredPermissions.DEFAULT;
        NullChecks.checkValueNotNull(permissions, "");
        launch(startActivityForResult, i, permissions);
    }

    /**
     * Applies the settings through the base implementation, then returns this so calls can be
     * chained.
     */
    public EditorIntentBuilder withEditorSolver(EditorSettings settings) {
        NullChecks.checkParameterNotNull(settings, "");
        super.withSolver(settings);
        return this;
    }
}
