package o;

/**
 * A screen that loads what it needs before it shows anything: it shows the progress while it loads,
 * then its content, or an error with a retry.
 */
public abstract class BaseFlowActivity extends BaseActivity {
    public void showLoading() {
        showLoading(true);
    }

    public void onDataLoaded() {
        showContent(true);
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.empty_fragment_activity;
    }
}
