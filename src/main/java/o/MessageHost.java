package o;

import androidx.annotation.StringRes;

/**
 * An activity that shows short messages for its fragments (FragmentUiUtils.showMessage). Messages
 * are shown only while the host allows them.
 */
public interface MessageHost {
    void showMessage(String message, int duration);

    void showMessage(@StringRes int messageResId, int duration);

    boolean isMessageAllowed();
}
