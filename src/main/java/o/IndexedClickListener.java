/*
 * Forwards a click to a shared ClickCallback together with the index fixed at construction, so one
 * callback can serve many views and tell them apart.
 */
package o;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int index;

    public IndexedClickListener(ClickCallback clickCallback, int index) {
        this.callback = clickCallback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        this.callback.onIndexedClick(this.index, v);
    }

    public interface ClickCallback {
        void onIndexedClick(int index, View view);
    }
}
