/*
 * An image view that can trade places with a centred progress layout inside its own parent. When
 * attached, it records its parent and its index there, and it inflates the progress view only
 * once. setShowProgress cancels any pending update and schedules one shared runnable. Showing
 * waits 500 ms, so quick work never flashes a spinner, while hiding runs on the next post. The
 * runnable makes this view invisible and inserts the progress view at the recorded index, or it
 * removes the progress view and makes this view visible again.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.ixvenia.prd.R;

public class ProgressOverlayView extends  androidx.appcompat.widget.AppCompatImageView {

    private View progressView;
    private ViewGroup parentGroup;
    private int childIndex = -1;
    private boolean shouldShow = false;
    private boolean progressAdded = false;

    public ProgressOverlayView(Context context) {
        super(context);
    }

    public ProgressOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowProgress(boolean show) {
        shouldShow = show;
        // Cancelling first means only the latest request takes effect, so a hide that follows a
        // show within 500 ms stops the spinner from appearing.
        removeCallbacks(updateRunnable);

        if (shouldShow) {
            postDelayed(updateRunnable, 500);
        } else {
            post(updateRunnable);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (getParent() instanceof ViewGroup) {
            parentGroup = (ViewGroup) getParent();

            if (progressView == null) {
                progressView = LayoutInflater.from(getContext()).inflate(R.layout.progress_bar_centered, parentGroup, false);
            }

            childIndex = parentGroup.indexOfChild(this);
        }
    }

    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            if (progressView != null && parentGroup != null && childIndex != -1) {
                // Acting only when the wanted state differs from what is on screen keeps repeated
                // calls from removing and re-adding the progress view.
                if (shouldShow != progressAdded) {
                    parentGroup.removeView(progressView);

                    if (shouldShow) {
                        setVisibility(INVISIBLE);
                        parentGroup.addView(progressView, childIndex);
                        progressAdded = true;
                    } else {
                        setVisibility(VISIBLE);
                        progressAdded = false;
                    }
                }
            }
        }
    };

}
