package pl.ixvenia.core.platform.ui.screen.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import o.DecoratedActivity;

import pl.ixvenia.prd.R;

/**
 * A screen with a collapsing header (the subclass's top layout, a share button and the toolbar
 * title) above its content layout, with the loading, retry and progress states of its base.
 */
public abstract class BaseCoordinatorActivity extends DecoratedActivity {

    /** The category list (a screen's category tabs). */
    protected final o.CategoryService categoryRepository = org.koin.java.KoinJavaComponent.get(o.CategoryService.class);

    public abstract int getCollapsingTopLayoutId();

    public abstract int getContentLayoutId();

    /** No layout of the base toolbar screen: onCreate sets the coordinator's own. */
    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_base_coordinator, null);
        getLayoutInflater().inflate(getCollapsingTopLayoutId(), (ViewGroup) root.findViewById(R.id.coordinator_top));
        getLayoutInflater().inflate(getContentLayoutId(), (ViewGroup) root.findViewById(R.id.coordinator_content));
        root.findViewById(R.id.coordinator_back).setOnClickListener(view -> onBackPressed());
        setContentView(root);
    }

    /** The subtitle, when given, stands under the title. */
    public void setupToolbarTitle(@Nullable String subtitle, String title) {
        ((TextView) findViewById(R.id.coordinator_title)).setText(subtitle == null ? title : title + "\n" + subtitle);
    }

    public void setShareClickListener(View.OnClickListener listener) {
        View share = findViewById(R.id.coordinator_share);
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(listener);
    }

    public void setProgressVisible(boolean visible) {
        showProgress(visible);
    }

    public void showRetryError(View.OnClickListener retryListener) {
        showError(null, retryListener);
    }

    public void handleError(Throwable error, View.OnClickListener retryListener) {
        showError(error, retryListener);
    }
}
