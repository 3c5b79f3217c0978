/*
 * Adapter delegate for a loading row: it supplies the progress layout, creates a plain holder for
 * it and binds nothing beyond argument checks. The untyped overrides forward to the typed
 * bindHolder and createHolder, and every ProgressDelegate equals every other.
 */
package common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ProgressDelegate extends ItemDelegate {

    public final class ProgressHolder extends DelegateViewHolder {
        public ProgressHolder(View view, DelegateItem<?> item) {
            super(view, item);
            RuntimeChecks.checkParameter(item, "");
        }
    }

    @Override // common.ItemDelegate
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.discount_list_progress;
    }

    @Override // common.ItemDelegate
    public void onBindViewHolder(DelegateItem item, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast holds as long as the holder came from onCreateViewHolder, which only makes
        // ProgressHolder.
        bindHolder(item, (ProgressHolder) holder, position, payloads);
    }

    /**
     * The progress row shows no item data, so after the checks there is nothing to update.
     */
    public void bindHolder(DelegateItem<ViewHolderType<RecyclerView.ViewHolder>> item, ProgressHolder holder, int position, List<Object> payloads) {
        RuntimeChecks.checkParameter(item, "");
        RuntimeChecks.checkParameter(holder, "");
        RuntimeChecks.checkParameter(payloads, "");
    }

    @Override // common.ItemDelegate
    public RecyclerView.ViewHolder onCreateViewHolder(View view, DelegateItem item) {
        return createHolder(view, item);
    }

    public ProgressHolder createHolder(View view, DelegateItem<ViewHolderType<RecyclerView.ViewHolder>> item) {
        RuntimeChecks.checkParameter(item, "");
        return new ProgressHolder(view, item);
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof ProgressDelegate);
    }
}
