package o;

import androidx.annotation.StringRes;

/** A screen that shows a short message in a snackbar for the given time (o.BaseActivity). */
public interface SnackbarHost {
    void showSnackbar(@StringRes int messageResId, int duration);
}
