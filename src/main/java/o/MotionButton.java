/*
 * Switches a screen between three states, progress, content and error, by showing one activity
 * view and hiding the other two. Each view is found by ID in the activity from getActivity through
 * a Lazy, so the lookup runs only when a view is first needed and construction needs no activity.
 * showError fills the error view with a message chosen from the HTTP status of an HttpException,
 * or a base message otherwise, and sets its refresh action. showContent and showProgress can fade
 * in their view when it was not already visible.
 */
package o;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import retrofit2.HttpException;

public final class MotionButton extends MockView {
    private final Lazy progress;
    private final Lazy content;
    private final Lazy error;

    /**
     * Default-argument entry: mask bit 1 picks R.id.progressBar, bit 2 R.id.contentContainer and
     * bit 4 R.id.errorInfoView in place of the passed ID. For mask 5, progress and error use their
     * defaults and contentId is kept; the no-argument constructor passes 7, so all three defaults
     * apply.
     */
    public MotionButton(int progressId, int contentId, int errorId, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? pl.ixvenia.prd.R.id.progressBar : progressId,
                (mask & 2) != 0 ? pl.ixvenia.prd.R.id.contentContainer : contentId,
                (mask & 4) != 0 ? pl.ixvenia.prd.R.id.errorInfoView : errorId);
    }

    /**
     * Each lookup returns null while getActivity returns null; the error view is cast to
     * ErrorView, so errorId must name an ErrorView or the cast throws ClassCastException.
     */
    public MotionButton(@IdRes int progressId, @IdRes int contentId, @IdRes int errorId) {
        // The views are looked up lazily in the attached activity.
        final class ProgressLookup extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return findView();
            }

            public final View findView() {
                AppCompatActivity activity = MotionButton.this.getActivity();
                return activity == null ? null : activity.findViewById(progressId);
            }

            ProgressLookup() {
                super(0);
            }
        }
        this.progress = getCenterY.extraCallback(new ProgressLookup());
        final class ContentLookup extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return findView();
            }

            public final View findView() {
                AppCompatActivity activity = MotionButton.this.getActivity();
                return activity == null ? null : activity.findViewById(contentId);
            }

            ContentLookup() {
                super(0);
            }
        }
        this.content = getCenterY.extraCallback(new ContentLookup());
        final class ErrorLookup extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return findView();
            }

            public final ErrorView findView() {
                AppCompatActivity activity = MotionButton.this.getActivity();
                return activity == null ? null : (ErrorView) activity.findViewById(errorId);
            }

            ErrorLookup() {
                super(0);
            }
        }
        this.error = getCenterY.extraCallback(new ErrorLookup());
    }

    public MotionButton() {
        this(0, 0, 0, 7, null);
    }

    private final View progressView() {
        return (View) this.progress.getValue();
    }

    private final View contentView() {
        return (View) this.content.getValue();
    }

    private final ErrorView errorView() {
        return (ErrorView) this.error.getValue();
    }

    /**
     * Visibility is switched before the error view is checked, so a missing error view still hides
     * the other two, and then the method returns without setting a message or listener. An
     * HttpException with code 404 gets ErrorMessages.http.forCode(404); any other throwable,
     * including null, gets ErrorMessages.ERROR_BASE.
     */
    @Override // o.MockView
    public void showError(Throwable throwable, View.OnClickListener onClickListener) {
        ViewVisibility.hide(progressView());
        ViewVisibility.hide(contentView());
        ViewVisibility.show(errorView());
        ErrorView view = errorView();
        if (view == null) {
            return;
        }
        if (throwable instanceof HttpException) {
            view.setContent(ErrorMessages.http.forCode(((HttpException) throwable).code()));
        } else {
            view.setContent(ErrorMessages.ERROR_BASE);
        }
        view.setOnRefreshClickListener(onClickListener);
    }

    /**
     * The visibility check runs before the views are switched, since the switch itself may change
     * it. With animate false, the views change without a fade.
     */
    @Override // o.MockView
    public void showContent(boolean animate) {
        boolean fadeIn = false;
        if (animate) {
            View view = contentView();
            // Fade in only a content view that exists and is not shown yet.
            if (view != null && view.getVisibility() != View.VISIBLE) {
                fadeIn = true;
            }
        }
        ViewVisibility.hide(progressView());
        ViewVisibility.show(contentView());
        ViewVisibility.hide(errorView());
        if (fadeIn) {
            FadeAnimator.fadeIn(contentView());
        }
    }

    /**
     * Same order as showContent, applied to the progress view: check first, switch next, fade
     * last.
     */
    @Override // o.MockView
    public void showProgress(boolean animate) {
        boolean fadeIn = false;
        if (animate) {
            View view = progressView();
            // Fade in only a progress view that exists and is not shown yet.
            if (view != null && view.getVisibility() != View.VISIBLE) {
                fadeIn = true;
            }
        }
        ViewVisibility.show(progressView());
        ViewVisibility.hide(contentView());
        ViewVisibility.hide(errorView());
        if (fadeIn) {
            FadeAnimator.fadeIn(progressView());
        }
    }
}
