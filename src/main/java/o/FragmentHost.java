package o;

import androidx.fragment.app.Fragment;

/**
 * An activity that shows its screens' fragments in its container; a hosted fragment asks it to
 * replace the shown one (FragmentHostActivity.replaceFragment).
 */
public interface FragmentHost {
    void replaceFragment(Fragment fragment, boolean withBackStack, boolean animate);
}
