package app;

import androidx.fragment.app.Fragment;

/**
 * The fragment that ContentHostActivity hosts; its callers only build it, with no arguments.
 */
public final class ContentFragment extends Fragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final ContentFragment newInstance() {
            return new ContentFragment();
        }
    }
}
