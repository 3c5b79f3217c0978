// Stands in for FlexibleAdapter's item interface (eu.davidea.flexibleadapter.items.IFlexible) under the name that
// core's bottom sheet gives it: o.onNotifyMessageChannelReady is the same interface under the release's other name.
package core;

import androidx.recyclerview.widget.RecyclerView;

public interface ListItem<VH extends RecyclerView.ViewHolder> extends o.onNotifyMessageChannelReady<VH> {
}
