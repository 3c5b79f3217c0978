package o;

import androidx.fragment.app.Fragment;

/**
 * The fragment that LocationRequestHost hosts; its callers only build it, with no arguments.
 */
public final class HostedFragment extends Fragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final HostedFragment newInstance() {
            return new HostedFragment();
        }
    }
}
