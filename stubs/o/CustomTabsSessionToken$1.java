// Stands in for FlexibleAdapter's item base (eu.davidea.flexibleadapter.items.AbstractFlexibleItem)
// under the release's name o.CustomTabsSessionToken$1 (the served library is built for Java 21, this
// build runs on 17): the view type is the layout, as in the library.
package o;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomTabsSessionToken$1<VH extends RecyclerView.ViewHolder> implements onNotifyMessageChannelReady<VH> {

    @Override
    public int extraCallbackWithResult() {
        return onMessageChannelReady();
    }

    @Override
    public abstract boolean equals(Object other);
}
