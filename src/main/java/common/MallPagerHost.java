package common;

import androidx.fragment.app.Fragment;

/** An activity whose pager holds fragments by position: o.FragmentProvider under another name. */
public interface MallPagerHost {
    Fragment getFragmentAt(int position);
}
