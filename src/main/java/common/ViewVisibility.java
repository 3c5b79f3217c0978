package common;

import android.view.View;

/**
 * Visibility helpers for views that may be null (a view looked up in a layout that lacks it): a null
 * view is left alone.
 */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
