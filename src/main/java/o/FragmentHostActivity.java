/*
 * A fragment base that asks its host activity to swap in another fragment. replaceFragment acts
 * only when the activity implements FragmentHost; otherwise the call does nothing. The
 * constructors pass a layout resource to BaseFragment, 0 when none is given.
 */
package o;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentHostActivity extends BaseFragment {
    protected final void replaceFragment(Fragment fragment, boolean withBackStack, boolean animate) {
        FragmentHost fragmentHost;
        Intrinsics.checkNotNullParameter(fragment, "");
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while attached.
        FragmentActivity fragmentActivityOrThrow = requireActivity();
        if (fragmentActivityOrThrow instanceof FragmentHost) {
            fragmentHost = (FragmentHost) fragmentActivityOrThrow;
        } else {
            fragmentHost = null;
        }
        if (fragmentHost != null) {
            fragmentHost.replaceFragment(fragment, withBackStack, animate);
        }
    }

    /**
     * Default-argument bridge: bits 2 and 4 of the mask set the back stack and animation flags to
     * true. Example: mask 6 replaces with both true, whatever was passed.
     */
    public static void replaceFragment$default(FragmentHostActivity fragmentHostActivity, Fragment fragment, boolean z, boolean z2, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replaceFragment");
        }
        if ((i & 2) != 0) {
            z = true;
        }
        if ((i & 4) != 0) {
            z2 = true;
        }
        fragmentHostActivity.replaceFragment(fragment, z, z2);
    }

    public FragmentHostActivity(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i);
    }

    public FragmentHostActivity(@LayoutRes int id) {
        super(null, null, id, 3, null);
    }

    public FragmentHostActivity() {
        this(0, 1, null);
    }
}
