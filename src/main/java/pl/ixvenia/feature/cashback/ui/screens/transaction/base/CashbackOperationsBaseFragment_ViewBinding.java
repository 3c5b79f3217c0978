/*
 * Binds the base fragment's four views from an inflated layout and releases them again. The
 * constructor looks each view up by id and fails if it is missing or of the wrong type, naming the
 * quoted field in the message. unbind sets the fields to null so the fragment no longer holds the
 * old views.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.EmptyRecyclerView;
import common.ViewFinder;

import pl.ixvenia.prd.R;

public class CashbackOperationsBaseFragment_ViewBinding implements Unbinder {

    private CashbackOperationsBaseFragment target;

    @UiThread
    public CashbackOperationsBaseFragment_ViewBinding(CashbackOperationsBaseFragment target,
            View source) {
        this.target = target;

        target.titleTv = ViewFinder.findRequiredViewAsType(source, R.id.fragment_cashback_transactions_title_tv, "field 'titleTv'", TextView.class);
        target.subTitleTv = ViewFinder.findRequiredViewAsType(source, R.id.fragment_cashback_transactions_subtitle_tv, "field 'subTitleTv'", TextView.class);
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.fragment_cashback_transactions_accepted_recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
        target.emptyListMessageTv = ViewFinder.findRequiredViewAsType(source, R.id.empty_list_message_tv, "field 'emptyListMessageTv'", TextView.class);
    }

    /**
     * CallSuper obliges subclass bindings to call this, so the base fields are released along with
     * theirs.
     */
    @Override
    @CallSuper
    public void unbind() {
        final CashbackOperationsBaseFragment target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.subTitleTv = null;
        target.mRecyclerView = null;
        target.emptyListMessageTv = null;
    }
}
