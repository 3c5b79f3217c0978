package o;

import androidx.fragment.app.Fragment;

/**
 * A screen that plays a card's preview on its own (auto play). A fragment asks its host activity, when
 * the activity is one (o.ReceiveGiftCardFragment).
 */
public interface NavigationController {
    void startAutoPlay(boolean restart);

    void stopAutoPlay(boolean reset);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void startAutoPlay$default(Fragment fragment, boolean restart, int mask, Object marker) {
            if (fragment.getActivity() instanceof NavigationController) {
                ((NavigationController) fragment.getActivity()).startAutoPlay((mask & 1) == 0 && restart);
            }
        }

        public static void stopAutoPlay$default(Fragment fragment, boolean reset, int mask, Object marker) {
            if (fragment.getActivity() instanceof NavigationController) {
                ((NavigationController) fragment.getActivity()).stopAutoPlay((mask & 1) == 0 && reset);
            }
        }
    }
}
