package common;

import androidx.fragment.app.Fragment;

/** A helper that works for one fragment: BaseFragment binds it each time the fragment's view is made. */
public abstract class FragmentBoundDelegate {
    private Fragment fragment;

    public void bindTo(Fragment fragment) {
        this.fragment = fragment;
    }

    protected final Fragment getFragment() {
        return this.fragment;
    }
}
