package o;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

/**
 * An activity that shows short messages for its fragments (FragmentUiUtils.showMessage). Messages
 * are shown only while the host allows them.
 */
public interface MessageHost {
    void showMessage(String message, int duration);

    void showMessage(@StringRes int messageResId, int duration);

    boolean isMessageAllowed();

    /** The host's fragment manager, for the dialogs that UserCommunicationHandler shows. */
    FragmentManager getSupportFragmentManager();
}
