package o;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard of a screen. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The keyboard of the fragment's screen; nothing when it is not attached. */
    public static void hide(androidx.fragment.app.Fragment fragment) {
        if (fragment.getActivity() != null) {
            hideKeyboard(fragment.getActivity());
        }
    }

    /** The keyboard of the window that holds the view. */
    public static void hide(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Shows the keyboard for the view. */
    public static void show(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
