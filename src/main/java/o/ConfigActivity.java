package o;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * A screen set up from the config that its intent carries under EXTRA_CONFIG (as o.WebViewActivity
 * reads its own): the config is read, then the screen sets up its views from it. The layout holds
 * the screen's action button.
 */
public abstract class ConfigActivity<T extends Parcelable> extends BaseActivity {
    protected T config;

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_config;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        config = getIntent().getParcelableExtra("EXTRA_CONFIG");
        setupViews();
    }

    protected final T getConfig() {
        return config;
    }

    public abstract void setupViews();
}
