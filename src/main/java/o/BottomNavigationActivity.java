/*
 * Base screen with a bottom navigation bar: it uses the bottom navigation layout, attaches its
 * controller in onCreate, and passes state reads and start and stop calls to it. The lifecycle
 * methods here never call onStart or onStop on the controller; subclasses do that through
 * startPresenter and stopPresenter.
 */
package o;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.prd.R;

public abstract class BottomNavigationActivity extends BaseToolbarActivity implements BottomNavigationOwner {
    private final BottomNavigationController presenter;

    public BottomNavigationActivity() {
        // Default view and presenter from their default-argument constructors; mask 1 leaves the
        // presenter's first argument defaulted.
        this(new DefaultToolbarView(0, 0, 0, 7, null), new BottomNavigationPresenter(0, 1, null));
    }

    public BottomNavigationActivity(ToolbarView toolbarView, BottomNavigationController bottomNavigationController) {
        super(toolbarView);
        Intrinsics.checkNotNullParameter(toolbarView, "");
        Intrinsics.checkNotNullParameter(bottomNavigationController, "");
        this.presenter = bottomNavigationController;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_lce_bottom_navigation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter.attach(this);
    }

    @Override
    public BottomNavigationState getBottomNavigationState() {
        return this.presenter.getBottomNavigationState();
    }

    public void startPresenter() {
        this.presenter.onStart();
    }

    public void stopPresenter() {
        this.presenter.onStop();
    }
}
