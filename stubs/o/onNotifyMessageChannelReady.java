// Stands in for FlexibleAdapter's item interface (eu.davidea.flexibleadapter.items.IFlexible) under the
// release's name o.onNotifyMessageChannelReady: the served flexible-adapter 5.1.0 is built for Java 21
// and this build runs on 17. Called members only; an item of it is a list item (o.ListItem).
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface onNotifyMessageChannelReady<VH extends RecyclerView.ViewHolder> extends ListItem {

    /** getLayoutRes: the layout that the adapter inflates for the item. */
    int onMessageChannelReady();

    /** getItemViewType: items of one view type share view holders. */
    int extraCallbackWithResult();

    /** createViewHolder */
    VH extraCallback(View view, setToolbarItem adapter);

    /** bindViewHolder */
    void extraCallbackWithResult(setToolbarItem adapter, VH holder, int position, List payloads);
}
