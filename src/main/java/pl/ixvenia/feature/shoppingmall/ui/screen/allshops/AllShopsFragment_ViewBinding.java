package pl.ixvenia.feature.shoppingmall.ui.screen.allshops;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import o.EmptyRecyclerView;

import pl.ixvenia.prd.R;

public class AllShopsFragment_ViewBinding implements Unbinder {

    private AllShopsFragment target;

    @UiThread
    public AllShopsFragment_ViewBinding(AllShopsFragment target, View view) {
        this.target = target;

        // Both views are required; a missing id throws here.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", EmptyRecyclerView.class);
        target.noResultsView = Utils.findRequiredView(view, R.id.no_results_view, "field 'noResultsView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbind works once; the second call throws and the fields stay null.
        AllShopsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.noResultsView = null;
    }
}
