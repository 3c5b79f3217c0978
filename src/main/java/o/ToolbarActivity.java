package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A screen under the app's toolbar: its own layout (getLayoutResId, or the one it sets) goes below the toolbar, and a
 * screen that gives a fragment (createFragment) hosts it in R.id.container.
 */
public abstract class ToolbarActivity extends BaseActivity {
    protected int getLayoutResId() {
        return pl.ixvenia.prd.R.layout.activity_single_fragment;
    }

    @Override
    protected int getLayoutId() {
        return getLayoutResId();
    }

    /** The fragment that the screen hosts; none unless the screen gives one. */
    public Fragment createFragment() {
        return null;
    }

    /** Whether the screen asks for the app's screen transition; none unless it does. */
    public boolean getUsesAnimation() {
        return false;
    }

    public boolean getShowsBackButton() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return getShowsBackButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment fragment = savedInstanceState == null ? createFragment() : null;  // restored by the framework after recreation
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(pl.ixvenia.prd.R.id.container, fragment).commit();
        }
    }

    /** The screen's layout below the toolbar, in place of the one that it had. */
    @Override
    public void setContentView(int layoutResId) {
        if (contentView == null) {
            super.setContentView(layoutResId);
            return;
        }
        contentView.removeAllViews();
        getLayoutInflater().inflate(layoutResId, contentView, true);
    }

    public void showLoading() {
        showLoading(true);
    }

    /** Before a form is sent: the keyboard goes. */
    public void beforeSubmit() {
        hideKeyboard();
    }
}
