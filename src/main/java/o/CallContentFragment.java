package o;

import androidx.fragment.app.Fragment;

/**
 * The fragment that the CallFragment activity hosts; its caller only builds it, with no arguments.
 */
public final class CallContentFragment extends Fragment {
}
