package o;

import androidx.fragment.app.Fragment;

/** An activity whose pager holds fragments by position (e.g. a mall's details page). */
public interface FragmentProvider {
    Fragment getFragment(int position);
}
