package o;

/** A screen that hosts createFragment's fragment in its own layout (getLayoutResId), which holds R.id.container. */
public abstract class ToolbarActivity extends SingleFragmentActivity {
    protected int getLayoutResId() {
        return pl.ixvenia.prd.R.layout.activity_single_fragment;
    }

    @Override
    protected int getLayoutId() {
        return getLayoutResId();
    }
}
