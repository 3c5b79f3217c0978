/*
 * Holds a Fragment that is set after construction. getFragment calls NullChecks.throwUninitialized
 * if none has been set, and setFragment checks its argument for null before storing it.
 */
package o;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

public abstract class FragmentHolder {
    private Fragment fragment;

    protected final Fragment getFragment() {
        Fragment fragment2 = this.fragment;
        if (fragment2 == null) {
            NullChecks.throwUninitialized("");
        }
        return fragment2;
    }

    /**
     * Overrides must call super, or the fragment is never stored.
     */
    @CallSuper
    public void setFragment(Fragment fragment2) {
        NullChecks.checkNotNull(fragment2, "");
        this.fragment = fragment2;
    }
}
