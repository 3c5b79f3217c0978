package o;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The loading and error layer of o.DecoratedActivity (usesAnimation): wraps the content in a frame
 * with a progress indicator and an ErrorView over it, hidden until show or showError.
 */
public class AnimationHelper {
    private View content;
    private ProgressBar progress;
    private ErrorView errorView;

    public View wrap(Activity activity, View view) {
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.progress = new ProgressBar(activity);
        this.progress.setVisibility(View.GONE);
        frame.addView(this.progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        this.errorView = new ErrorView(activity);
        this.errorView.setVisibility(View.GONE);
        frame.addView(this.errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.content = view;
        return frame;
    }

    public void show() {
        if (this.progress != null) {
            this.errorView.setVisibility(View.GONE);
            this.progress.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (this.progress != null) {
            this.progress.setVisibility(View.GONE);
            this.content.setVisibility(View.VISIBLE);
        }
    }

    public void showError(Throwable error, View.OnClickListener retryListener) {
        if (this.errorView != null) {
            this.progress.setVisibility(View.GONE);
            this.content.setVisibility(View.GONE);
            this.errorView.setOnRefreshClickListener(retryListener);
            this.errorView.setVisibility(View.VISIBLE);
        }
    }

    public void hideError() {
        if (this.errorView != null) {
            this.errorView.setVisibility(View.GONE);
            this.content.setVisibility(View.VISIBLE);
        }
    }

    public void setActionListener(View.OnClickListener listener) {
        if (this.errorView != null) {
            this.errorView.setOnRefreshClickListener(listener);
        }
    }
}
