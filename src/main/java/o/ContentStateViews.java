/*
 * Wraps a screen's view in a layout that holds content, progress and error views, and switches
 * which one is visible. wrapContent must run first. It fills the three fields, and until then each
 * getter reaches NullChecks.throwUninitialized instead of returning a view. Errors are logged and
 * mapped to an ErrorCode for the error view. A retry listener is attached that also records
 * tracking, and visibility changes fire ViewStateEffects when a state appears.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import pl.ixvenia.core.exception.HustonThrowable;

import retrofit2.HttpException;

public class ContentStateViews {
    protected View contentView;
    protected ErrorView errorView;
    protected View progressView;

    /**
     * Fails through NullChecks.throwUninitialized while contentView is unset; getProgressView and
     * getErrorView behave the same way.
     */
    protected final View getContentView() {
        View view = this.contentView;
        if (view != null) {
            return view;
        }
        NullChecks.throwUninitialized("");
        return null;
    }

    protected final void setContentView(View view) {
        NullChecks.checkNotNullParameter(view, "");
        this.contentView = view;
    }

    protected final void setProgressView(View view) {
        NullChecks.checkNotNullParameter(view, "");
        this.progressView = view;
    }

    protected final View getProgressView() {
        View view = this.progressView;
        if (view != null) {
            return view;
        }
        NullChecks.throwUninitialized("");
        return null;
    }

    protected final void setErrorView(ErrorView errorView) {
        NullChecks.checkNotNullParameter(errorView, "");
        this.errorView = errorView;
    }

    protected final ErrorView getErrorView() {
        ErrorView errorView = this.errorView;
        if (errorView != null) {
            return errorView;
        }
        NullChecks.throwUninitialized("");
        return null;
    }

    public View wrapContent(BaseActivity activity, View view) {
        NullChecks.checkNotNullParameter(activity, "");
        NullChecks.checkNotNullParameter(view, "");
        // The inflated root is not attached to any parent, and the caller gets it back as the view
        // to display.
        View inflate = LayoutInflater.from(activity).inflate(pl.ixvenia.prd.R.layout.activity_base_progress, null);
        ((FrameLayout) inflate.findViewById(CoreR.id.content_container)).addView(view);
        // The container, not the caller's view, becomes contentView, so hiding content hides
        // everything added to it.
        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(CoreR.id.content_container);
        NullChecks.checkNotNullExpression(frameLayout, "");
        setContentView(frameLayout);
        // The parameter variable is reused here; the caller's view was already added to the
        // container above.
        view = (ProgressView) inflate.findViewById(CoreR.id.progress_view);
        NullChecks.checkNotNullExpression(view, "");
        setProgressView(view);
        ErrorView errorView = (ErrorView) inflate.findViewById(CoreR.id.error_view);
        NullChecks.checkNotNullExpression(errorView, "");
        setErrorView(errorView);
        NullChecks.checkNotNullExpression(inflate, "");
        return inflate;
    }

    public void showError(Throwable th, View.OnClickListener onClickListener) {
        showErrorInternal(th, onClickListener);
    }

    public void showError(View.OnClickListener onClickListener) {
        showErrorInternal(null, onClickListener);
    }

    private final void showErrorInternal(Throwable th, View.OnClickListener onClickListener) {
        setErrorContent(th);
        setRetryListener(onClickListener);
        showErrorState();
    }

    /**
     * Every error is logged, including the null throwable passed by showError(listener). An
     * HttpException is mapped by its status code, so a 404 response goes to
     * ErrorCode.fromCode(404). Any other throwable shows ERROR_BASE.
     */
    private final void setErrorContent(Throwable th) {
        ErrorLogger.log(new HustonThrowable(th));
        if (th instanceof HttpException) {
            ErrorCode errorState = ErrorCode.INSTANCE.fromCode(((HttpException) th).code());
            getErrorView().setContent(errorState);
            return;
        }
        getErrorView().setContent(ErrorCode.ERROR_BASE);
    }

    private final void setRetryListener(View.OnClickListener onClickListener) {
        ErrorTracking.onErrorShown();
        // The listener is replaced on each call, so only the latest retry action runs.
        getErrorView().setOnRefreshClickListener(view -> onRetryClick(onClickListener, view));
    }

    /**
     * Runs the caller's action first when it is non-null, then records the retry click even when
     * no action was given.
     */
    private static final void onRetryClick(View.OnClickListener onClickListener, View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        ErrorTracking.onRetryClicked();
    }

    private final void showErrorState() {
        // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the three views stays shown.
        getContentView().setVisibility(8);
        getProgressView().setVisibility(8);
        getErrorView().setVisibility(0);
        ViewStateEffects.onShown(getErrorView());
    }

    public void showContentIfHidden() {
        // Acts only when content is hidden or the progress view is still visible, so the shown
        // effect does not fire again for content that is already up.
        if (getContentView().getVisibility() != 0 || getProgressView().getVisibility() == 0) {
            showContent();
            ViewStateEffects.onShown(getContentView());
        }
    }

    public void showContent() {
        getContentView().setVisibility(0);
        getProgressView().setVisibility(8);
        getErrorView().setVisibility(8);
    }

    public void showProgress() {
        getContentView().setVisibility(8);
        getProgressView().setVisibility(0);
        getErrorView().setVisibility(8);
        ViewStateEffects.onShown(getProgressView());
    }
}
