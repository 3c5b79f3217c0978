/*
 * Base screen fragment that owns a ViewResources holder, created during construction and emptied
 * in onDestroyView. Every constructor chains into the five-argument one, which passes the
 * handlers, layout id, mask and marker to the parent. The layout-id-only constructor passes null
 * for both handlers with mask 3. The no-argument constructor passes mask 1, which gives layout id
 * 0.
 */
package app;

import androidx.annotation.LayoutRes;
import common.ProgressErrorHandler;
import common.ToolbarHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseFragment extends common.BaseFragment implements Screen {
    private final ViewResources viewResources;

    protected final ViewResources getViewResources() {
        return this.viewResources;
    }

    public BaseFragment(ProgressErrorHandler progressErrorHandler, ToolbarHandler toolbarHandler, int contentLayoutId, int mask, DefaultConstructorMarker marker) {
        super(progressErrorHandler, toolbarHandler, contentLayoutId, mask, marker);
        this.viewResources = new ViewResources();
    }

    public BaseFragment(@LayoutRes int contentLayoutId) {
        this(null, null, contentLayoutId, 3, null);
    }

    @Override
    public void onDestroyView() {
        // Emptied before the parent's teardown, so the holder is cleared each time the view is
        // destroyed, even if the fragment lives on.
        this.viewResources.clear();
        super.onDestroyView();
    }

    // Default-argument constructor: bit 0 of the mask selects the default layout id 0.
    public /* synthetic */ BaseFragment(int contentLayoutId, int mask, ConstructorMarker marker) {
        // For example, mask 1 gives 0 whatever id was passed, while mask 0 keeps the given id.
        this((mask & 1) != 0 ? 0 : contentLayoutId);
    }

    public BaseFragment() {
        this(0, 1, null);
    }
}
