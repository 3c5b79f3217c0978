package app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** View lookups of app.KeyboardDismisser: a screen's content view and the views of one type in a view tree. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** The activity's content view (the parent of its layout). */
    public static View rootView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** Every view of the given type under the group, the group's own children first, depth first. */
    public static <T> ArrayList<T> findAllOfType(ViewGroup group, Class<T> type) {
        ArrayList<T> found = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof ViewGroup) {
                found.addAll(findAllOfType((ViewGroup) child, type));
            }
        }
        return found;
    }

    /** Hides the view (gone), as app.ViewVisibility.hide. */
    public static void hide(View view) {
        ViewVisibility.hide(view);
    }
}
