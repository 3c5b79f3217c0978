/*
 * Wraps an activity's content view in a bottom-bar layout and keeps the bar's DISCOVER tab
 * highlight in step with a LiveData on VM. createView must run first: it inflates the layout,
 * inserts the content, captures the BottomBarView and starts observing. hide and the observer both
 * read the captured bar and throw an uninitialized-property exception if it was never set.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBarController {
    private BottomBarView bottomBar;
    private VM viewModel;

    public View createView(BaseActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(view, "");
        // Inflated with no parent, so the returned root is detached until the caller places it
        // somewhere.
        View root = LayoutInflater.from(activity).inflate(pl.ixvenia.prd.R.layout.activity_base_bottom_bar, null);
        ((FrameLayout) root.findViewById(R.id.bottom_bar_content)).addView(view);
        View findViewById = root.findViewById(R.id.bottom_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        this.bottomBar = (BottomBarView) findViewById;
        observeViewModel(activity);
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    private final void observeViewModel(BaseActivity activity) {
        ViewModelFactory viewModelFactory = activity.viewModelFactory;
        Intrinsics.checkNotNullExpressionValue(viewModelFactory, "");
        // ViewModelProvider scopes VM to the activity, so every controller on that activity shares
        // one instance and its LiveData.
        VM model = new ViewModelProvider(activity, viewModelFactory).get(VM.class);
        this.viewModel = model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            model = null;
        }
        // Observation is bound to the activity's lifecycle, so callbacks run only while it is at
        // least started and stop once it is destroyed.
        model.getDiscoverHighlight().observe(activity, isVisible -> onDiscoverHighlightChanged(this, isVisible));
    }

    private static final void onDiscoverHighlightChanged(BottomBarController controller, Boolean isVisible) {
        Intrinsics.checkNotNullParameter(controller, "");
        BottomBarView bottomBarView = controller.bottomBar;
        if (bottomBarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            bottomBarView = null;
        }
        BottomTab tab = BottomTab.DISCOVER;
        // A null emission fails this check with an exception instead of clearing the highlight.
        Intrinsics.checkNotNull(isVisible);
        bottomBarView.setTabHighlighted(tab, isVisible.booleanValue());
    }

    public void hide() {
        LinearLayout linearLayout = this.bottomBar;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            linearLayout = null;
        }
        // 8 is View.GONE, so the bar also gives up its layout space rather than just turning
        // invisible.
        linearLayout.setVisibility(8);
    }
}
