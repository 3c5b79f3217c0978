package o;

import android.view.View;

import common.ProgressErrorHandler;
import pl.ixvenia.prd.R;

/**
 * Base of the screens that load their content: a ProgressErrorHandler over the layout's progress
 * (screenProgress), error (screenError) and content (screenContent) views, with the screen's
 * bottom navigation bar (bottomNavigationBar) when the layout has one.
 */
public abstract class BaseScreenActivity extends BaseActivity implements ProgressErrorHandler {

    @Override
    public void showLoading(boolean loading) {
        setShown(R.id.screenProgress, loading);
        if (loading) {
            setShown(R.id.screenError, false);
        }
    }

    @Override
    public void showError(Throwable error, View.OnClickListener retryListener) {
        ErrorView errorView = findViewById(R.id.screenError);
        errorView.setOnRefreshClickListener(retryListener);
        setShown(R.id.screenProgress, false);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        showLoading(refreshing);
    }

    public void showContent() {
        setShown(R.id.screenError, false);
        setShown(R.id.screenContent, true);
    }

    public void hideContent() {
        setShown(R.id.screenContent, false);
    }

    public BottomNavigationBar getBottomNavigation() {
        return findViewById(R.id.bottomNavigationBar);
    }

    private void setShown(int viewId, boolean shown) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
