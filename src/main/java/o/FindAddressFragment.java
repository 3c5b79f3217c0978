package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The address finder of one card and program, hosted by CardProgramActivity. Nothing beyond its
 * creation is called, so it only carries the two ids in its arguments.
 */
public final class FindAddressFragment extends Fragment {
    public static final String ARG_CARD_ID = "ARG_CARD_ID";
    public static final String ARG_PROGRAM_ID = "ARG_PROGRAM_ID";
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final FindAddressFragment newInstance(String cardId, String programId) {
            FindAddressFragment fragment = new FindAddressFragment();
            Bundle arguments = new Bundle();
            arguments.putString(ARG_CARD_ID, cardId);
            arguments.putString(ARG_PROGRAM_ID, programId);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
