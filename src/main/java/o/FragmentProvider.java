package o;

import androidx.fragment.app.Fragment;

import common.MallPagerHost;

/** An activity whose pager holds fragments by position (e.g. a mall's details page). */
public interface FragmentProvider extends MallPagerHost {
    Fragment getFragment(int position);

    @Override
    default Fragment getFragmentAt(int position) {
        return getFragment(position);
    }
}
