package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A fragment's loading overlay: the progress dialog of its host screen (o.BaseActivity).
 */
public final class LoadingOverlay {
    public static final Companion Companion = new Companion();

    private LoadingOverlay() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** flag, mask and marker are the release's default-argument form; nothing else reads them. */
        public void show(Fragment fragment, boolean flag, int mask, Object marker) {
            setVisible(fragment, true);
        }

        public void hide(Fragment fragment, boolean flag, int mask, Object marker) {
            setVisible(fragment, false);
        }

        private void setVisible(Fragment fragment, boolean visible) {
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).setProgressVisible(visible);
            }
        }
    }
}
