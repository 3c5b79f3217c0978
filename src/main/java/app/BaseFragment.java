package app;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements Screen {
    private final ViewResources viewResources;

    protected final ViewResources getViewResources() {
        return this.viewResources;
    }

    public BaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        this.viewResources = new ViewResources();
    }

    @Override
    public void onDestroyView() {
        this.viewResources.clear();
        super.onDestroyView();
    }

    // Default-argument constructor: bit 0 of the mask selects the default layout id 0.
    public /* synthetic */ BaseFragment(int contentLayoutId, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : contentLayoutId);
    }

    public BaseFragment() {
        this(0, 1, null);
    }
}
