/*
 * Hides an event row's description when the title wraps past one line, once the title has been
 * laid out. It waits for a layout pass with a nonzero measured size, then removes itself.
 */
package o;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class TitleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final View titleView;

    final View itemView;

    public TitleLayoutListener(View titleView, View itemView) {
        this.titleView = titleView;
        this.itemView = itemView;
    }

    @Override
    public void onGlobalLayout() {
        // Earlier layout passes report zero size and a line count that is not yet reliable, so
        // they are ignored.
        if (this.titleView.getMeasuredWidth() > 0 && this.titleView.getMeasuredHeight() > 0) {
            // Removed before acting so the check runs only once per listener, even though layout
            // passes keep coming.
            this.titleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            View view = this.titleView;
            View subtitle = (TextView) this.itemView.findViewById(ViewIds.id.eventDescription);
            if (subtitle != null) {
                // Hide the description when the title wraps onto more than one line
                subtitle.setVisibility(((TextView) view).getLineCount() > 1 ? 8 : 0);
            }
        }
    }
}
