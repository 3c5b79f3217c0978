package o;

import androidx.annotation.LayoutRes;

import common.ProgressErrorHandler;
import common.ToolbarHandler;

/**
 * The app's base fragment (common.BaseFragment) under the name that the o-package screens use.
 * Most pass common's default-argument constructor (handlers, layout, mask, marker); others only the
 * content layout id (with its default-argument form, mask bit 0 giving layout 0), which keeps the
 * default progress, error and toolbar handlers.
 */
public abstract class BaseFragment extends common.BaseFragment {
    public BaseFragment(ProgressErrorHandler progressErrorHandler, ToolbarHandler toolbarHandler, int layoutId, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(progressErrorHandler, toolbarHandler, layoutId, mask, marker);
    }

    public BaseFragment(ProgressErrorHandler progressErrorHandler, ToolbarHandler toolbarHandler, @LayoutRes int layoutId) {
        super(progressErrorHandler, toolbarHandler, layoutId);
    }

    public BaseFragment(@LayoutRes int layoutId) {
        this(null, null, layoutId, 3, null);
    }

    public BaseFragment(int layoutId, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : layoutId);
    }

    public BaseFragment() {
        this(0);
    }

    /** The content is ready: the loading state ends (or starts again when false). */
    /** The animations that this screen asks for; null keeps the default ones. */
    public AnimationSpec getAnimationSpec() {
        return null;
    }

    public void showContent(boolean visible) {
        showLoading(!visible);
    }

    /** A null text hides the view. */
    protected void bindText(android.widget.TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    /** The view cache of Kotlin's synthetic view access; this base holds none. */
    public void clearFindViewByIdCache() {
    }
}
