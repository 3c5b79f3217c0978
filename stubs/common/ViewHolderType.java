// Stands in for FlexibleAdapter's item interface (eu.davidea.flexibleadapter.items.IFlexible) under
// the release's name common.ViewHolderType: o.onNotifyMessageChannelReady under another name.
package common;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderType<VH extends RecyclerView.ViewHolder> extends o.onNotifyMessageChannelReady<VH> {
}
