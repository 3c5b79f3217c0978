package o;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

/**
 * The app's base fragment under the name that the o-package screens use. Its fragments pass the
 * content layout id to the constructor (with the default-argument form of it, mask bit 0 giving
 * layout 0).
 */
public abstract class BaseFragment extends Fragment {
    public BaseFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    public BaseFragment(int layoutId, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : layoutId);
    }

    public BaseFragment() {
        this(0);
    }

    /** The view cache of Kotlin's synthetic view access; this base holds none. */
    public void clearFindViewByIdCache() {
    }
}
