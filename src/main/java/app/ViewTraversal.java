/*
 * Calls an action on every child of a view in index order; with the recursive flag it goes
 * depth-first, acting on each child before that child's own children.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

// Applies an action to the children of a view
public final class ViewTraversal {
    public static final ViewTraversal INSTANCE = new ViewTraversal();
    private static final int[] location = new int[2];

    private ViewTraversal() {
    }

    // Default-argument form: bit 0 of the mask makes the traversal recursive
    public static void forEachChild$default(ViewTraversal traversal, View view, boolean recursive, SingleArgFunction action, int mask, Object marker) {
        // With bit 0 clear the caller's flag is kept; other mask bits have no effect.
        if ((mask & 1) != 0) {
            recursive = true;
        }
        traversal.forEachChild(view, recursive, action);
    }

    /**
     * The view passed in is never given to the action, and a view that is not a ViewGroup yields
     * no calls.
     */
    public final void forEachChild(View view, boolean recursive, SingleArgFunction<? super View, UnitValue> action) {
        NullChecks.checkParameterNotNull(view, "");
        NullChecks.checkParameterNotNull(action, "");
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                NullChecks.checkValueNotNull(childAt, "");
                action.invoke(childAt);
                if (recursive) {
                    // Mask 1 overrides the false argument, so the descent stays recursive at every
                    // depth; for A containing B containing C, the action gets B, then C.
                    forEachChild$default(this, childAt, false, action, 1, null);
                }
            }
        }
    }
}
