/*
 * Bridges the base item's generic callbacks to three typed abstract methods. The layout id, holder
 * creation and holder binding each pass straight through to the subclass, with the adapter cast to
 * SelectableAdapter on the way.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A row of o.SelectableAdapter (the flexible adapter's item, as o.SelectionView's options extend
 * it): it names its layout, creates and binds its view holder.
 */
public abstract class FlexibleItem<VH extends RecyclerView.ViewHolder> extends CustomTabsSessionToken$1<VH> {

    public abstract int getLayoutId();

    public abstract VH createViewHolder(View view, SelectableAdapter<AdapterItem<RecyclerView.ViewHolder>> adapter);

    public abstract void bindViewHolder(SelectableAdapter<AdapterItem<RecyclerView.ViewHolder>> adapter, VH holder, int position, List<Object> payloads);

    @Override
    public int onMessageChannelReady() {
        return getLayoutId();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH extraCallback(View view, setToolbarItem adapter) {
        return createViewHolder(view, (SelectableAdapter<AdapterItem<RecyclerView.ViewHolder>>) adapter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void extraCallbackWithResult(setToolbarItem adapter, VH holder, int position, List payloads) {
        bindViewHolder((SelectableAdapter<AdapterItem<RecyclerView.ViewHolder>>) adapter, holder, position, payloads);
    }
}
