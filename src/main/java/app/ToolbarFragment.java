package app;

import androidx.fragment.app.Fragment;

/** A fragment that sets its screen's toolbar (title) from createToolbarConfig. */
public abstract class ToolbarFragment extends Fragment {

    public abstract ToolbarConfig createToolbarConfig();

    /** Shows this fragment's toolbar configuration on its activity. */
    public final void resetToolbar() {
        requireActivity().setTitle(createToolbarConfig().getTitle());
    }
}
