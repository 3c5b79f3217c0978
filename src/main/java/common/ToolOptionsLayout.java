/*
 * Looks up the first RecyclerView among its direct children on each call and works on that list's
 * adapter. refresh and scrollToSelected do nothing when there is no such child or no adapter.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The editor's layout around a tool's option list: refresh redraws the list inside it, scrollToSelected brings its selected entry into view. */
public class ToolOptionsLayout extends FrameLayout {
    public ToolOptionsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        RecyclerView list = findList();
        if (list != null && list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }

    public void scrollToSelected() {
        RecyclerView list = findList();
        if (list != null && list.getAdapter() instanceof ListAdapter) {
            // A negative selected position is skipped, which leaves the list's scroll where it
            // was.
            int position = ((ListAdapter) list.getAdapter()).getSelectedPosition();
            if (position >= 0) {
                list.scrollToPosition(position);
            }
        }
    }

    private RecyclerView findList() {
        // Only direct children are searched, so a list nested deeper is not found.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
        }
        return null;
    }
}
