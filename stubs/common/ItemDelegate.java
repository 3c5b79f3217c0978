// Stands in for FlexibleAdapter's item base (eu.davidea.flexibleadapter.items.AbstractFlexibleItem)
// under the release's name common.ItemDelegate: o.CustomTabsSessionToken$1 with the layout as
// getLayoutId and the adapter as common.DelegateItem.
package common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemDelegate extends o.CustomTabsSessionToken$1<RecyclerView.ViewHolder> {

    public abstract int getLayoutId();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(View view, DelegateItem item);

    public abstract void onBindViewHolder(DelegateItem item, RecyclerView.ViewHolder holder, int position, List payloads);

    @Override
    public int onMessageChannelReady() {
        return getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder extraCallback(View view, o.setToolbarItem adapter) {
        return onCreateViewHolder(view, (DelegateItem) adapter);
    }

    @Override
    public void extraCallbackWithResult(o.setToolbarItem adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        onBindViewHolder((DelegateItem) adapter, holder, position, payloads);
    }
}
