/*
 * Compares the window's visible height on each global layout pass with the height seen on the pass
 * before, and shows or hides the fragment's bottom bar from the difference. Only a change larger
 * than 150 in either direction has an effect.
 */
package o;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

// Hides the bottom bar while the visible window area shrinks (soft keyboard shown) and shows it again when it grows back.
public final class VasLoginFragment$GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Height from the last pass. It starts at zero, so the first pass only records a height and
     * toggles nothing.
     */
    private int previousHeight;
    final View rootView;
    final VasLoginFragment fragment;
    /**
     * Reused on every pass, because getWindowVisibleDisplayFrame fills it in place.
     */
    private final android.graphics.Rect visibleFrame;

    VasLoginFragment$GlobalLayoutListener(View view, VasLoginFragment fragment) {
        rootView = view;
        this.fragment = fragment;
        visibleFrame = new android.graphics.Rect();
    }

    @Override
    public void onGlobalLayout() {
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int height = visibleFrame.height();
        int previousHeight = this.previousHeight;
        if (previousHeight != 0) {
            View view = null;
            // Shrinking by more than 150 hides the bar: with 1800 before and 1100 now, 1800 >
            // 1250, so it goes GONE.
            if (previousHeight > height + 150) {
                View view1 = fragment.getView();
                LinearLayout layout = (LinearLayout) (view1 != null
                        ? view1.findViewById(LoginR.id.bottomBar)
                        : view);
                if (layout != null) {
                    layout.setVisibility(8);
                }
            } else {
                // Growing needs more than 150 too: 1100 before and 1800 now gives 1250 < 1800, so
                // the bar becomes VISIBLE. Changes of 150 or less leave it as it was.
                previousHeight += 150;
                if (previousHeight < height) {
                    View view1 = fragment.getView();
                    LinearLayout layout = (LinearLayout) (view1 != null
                            ? view1.findViewById(LoginR.id.bottomBar)
                            : view);
                    if (layout != null) {
                        layout.setVisibility(0);
                    }
                }
            }
        }
        this.previousHeight = height;
    }
}
