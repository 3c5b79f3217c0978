package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A pager adapter over page fragments of type T that saves and restores their state; only the
 * current page is resumed.
 */
public abstract class BaseStatePagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {
    public BaseStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
