package o;

import android.view.View;

/**
 * Told when a field gives up its focus.
 */
public interface OnLostFocusListener {

    void onLostFocus(View view);
}
