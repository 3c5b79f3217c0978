package o;

import androidx.fragment.app.Fragment;

/**
 * Navigation of a screen's fragment on its back stack.
 */
public final class FragmentNavigation {
    public static final Companion Companion = new Companion();

    private FragmentNavigation() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Leaves the fragment's screen: pops its manager's back stack, at once when immediate. */
        public final void popBackStack(Fragment fragment, boolean immediate) {
            if (immediate) {
                fragment.getParentFragmentManager().popBackStackImmediate();
            } else {
                fragment.getParentFragmentManager().popBackStack();
            }
        }

        /** Redraws the fragment's toolbar, its back arrow shown only when navigationVisible. */
        public final void update(Fragment fragment, boolean navigationVisible) {
            if (fragment instanceof common.BaseFragment) {
                ((common.BaseFragment) fragment).setNavigationVisible(navigationVisible);
                ((common.BaseFragment) fragment).invalidateToolbar();
            }
        }

        public static void update(Fragment fragment, boolean navigationVisible, int defaults, Object marker) {
            Companion.update(fragment, (defaults & 1) != 0 ? false : navigationVisible);
        }

        public static void popBackStack$default(Fragment fragment, boolean immediate, int defaults, Object marker) {
            Companion.popBackStack(fragment, (defaults & 1) != 0 ? false : immediate);
        }
    }
}
