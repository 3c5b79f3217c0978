package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The app's base for a list item of the flexible adapter (o.ItemsAdapter and its kinds): the item
 * names its layout, creates and binds its view holder; its view type is its layout unless it says
 * otherwise.
 */
public abstract class ItemAdapterBase<VH extends RecyclerView.ViewHolder> extends CustomTabsSessionToken$1<VH> {

    public abstract int getLayoutRes();

    public abstract VH onCreateViewHolder(View view, ItemsAdapter adapter);

    public abstract void onBindViewHolder(ItemsAdapter adapter, VH holder, int position, List payloads);

    public int getViewType() {
        return getLayoutRes();
    }

    @Override
    public int onMessageChannelReady() {
        return getLayoutRes();
    }

    @Override
    public int extraCallbackWithResult() {
        return getViewType();
    }

    @Override
    public VH extraCallback(View view, setToolbarItem adapter) {
        return onCreateViewHolder(view, (ItemsAdapter) adapter);
    }

    @Override
    public void extraCallbackWithResult(setToolbarItem adapter, VH holder, int position, List payloads) {
        onBindViewHolder((ItemsAdapter) adapter, holder, position, payloads);
    }
}
