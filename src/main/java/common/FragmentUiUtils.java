package common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** UI checks for fragments (BaseFragment.canUpdateUi). */
public final class FragmentUiUtils {
    private FragmentUiUtils() {
    }

    /** True while the fragment is added, has its view, and its activity is not finishing. */
    public static boolean canUpdateUi(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        return fragment.isAdded() && fragment.getView() != null && activity != null && !activity.isFinishing();
    }
}
