/*
 * On each global layout pass, reads the window's visible height and compares it with the height
 * from the previous pass. When the height moves by more than 150 pixels, it changes the visibility
 * of the fragment's social_layout.
 */
package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

// Hides the social login row while the soft keyboard shrinks the visible frame and shows it again afterwards.
public final class LoginFragment$KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * This is zero until the first layout pass, so that pass only records a height and never
     * toggles the row.
     */
    private int previousHeight;
    final View $rootView;
    final LoginFragment $fragment;
    private final Rect visibleFrame;

    LoginFragment$KeyboardVisibilityListener(View rootView, LoginFragment fragment) {
        this.$rootView = rootView;
        this.$fragment = fragment;
        this.visibleFrame = new Rect();
    }

    @Override
    public void onGlobalLayout() {
        this.$rootView.getWindowVisibleDisplayFrame(this.visibleFrame);
        int i = this.visibleFrame.height();
        int previous = this.previousHeight;
        if (previous != 0) {
            // Example: 1800 before and 1000 now gives 1800 > 1150, so the row is hidden. Going
            // back to 1800 gives 1150 < 1800, so it is shown again. A change of 150 or less leaves
            // it as it is, and so does a fragment with no view.
            if (previous > i + 150) {
                View view = this.$fragment.getView();
                LinearLayout layout = (LinearLayout) (view != null ? view.findViewById(R.id.social_layout) : null);
                if (layout != null) {
                    layout.setVisibility(View.GONE);
                }
            } else if (previous + 150 < i) {
                View view = this.$fragment.getView();
                LinearLayout layout = (LinearLayout) (view != null ? view.findViewById(R.id.social_layout) : null);
                if (layout != null) {
                    layout.setVisibility(View.VISIBLE);
                }
            }
        }
        this.previousHeight = i;
    }
}
