/*
 * Base screen that shows one of three states (a content image, an error view or a progress
 * indicator) by toggling the visibility of views looked up by id. onCreate starts in the loading
 * state. Callers later switch to showContent, or to showError, which fills the error view from the
 * failure and attaches a retry listener.
 */
package app;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import o.ErrorCode;
import o.ErrorView;
import o.ProgressView;
import retrofit2.HttpException;

public abstract class BaseActivity extends o.BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate has set the layout of getLayoutId().
        bindViews();
    }

    public void bindViews() {
        ViewVisibility.hide((ImageView) findViewById(CommonR.id.contentImage));
        ViewVisibility.hide((ErrorView) findViewById(CommonR.id.errorView));
        ViewVisibility.show((ProgressView) findViewById(CommonR.id.progressView));
    }

    @LayoutRes
    @Override
    protected int getLayoutId() {
        // Screens that don't override this use the intermission layout, where all three state
        // views are looked up.
        return pl.ixvenia.prd.R.layout.activity_intermission;
    }

    public void showError(Throwable throwable, final View.OnClickListener reloadClickListener) {
        ViewVisibility.hide((ImageView) findViewById(CommonR.id.contentImage));
        final int errorLayoutResource = CommonR.id.errorView;
        ViewVisibility.show((ErrorView) findViewById(errorLayoutResource));
        ViewVisibility.hide((ProgressView) findViewById(CommonR.id.progressView));

        final ErrorView errorView = (ErrorView) findViewById(errorLayoutResource);
        if (errorView != null) {
            // An HttpException maps its status code through ErrorCode.fromCode, so a 404 response
            // gives fromCode(404). Any other throwable, including null, gets ERROR_BASE.
            errorView.setContent(throwable instanceof HttpException ? ErrorCode.INSTANCE.fromCode(((HttpException) throwable).code()) : ErrorCode.ERROR_BASE);
        }
        // A second lookup by the same id reaches the view that was just filled, so the retry
        // listener is attached to it.
        final ErrorView retryErrorView = (ErrorView) findViewById(errorLayoutResource);
        if (retryErrorView != null) {
            retryErrorView.setOnRefreshClickListener(reloadClickListener);
        }
    }

    public void showContent() {
        ViewVisibility.show((ImageView) findViewById(CommonR.id.contentImage));
        ViewVisibility.hide((ErrorView) findViewById(CommonR.id.errorView));
        ViewVisibility.hide((ProgressView) findViewById(CommonR.id.progressView));
    }

    /**
     * Left empty without calling super, so a back press does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

}
