package common;

import androidx.recyclerview.widget.RecyclerView;

/** An item of the app's flexible lists (o.CustomTabsSessionToken$1) whose view type is getViewType, by default its layout. */
public abstract class AdapterItem<VH extends RecyclerView.ViewHolder> extends o.CustomTabsSessionToken$1<VH> {

    public int getViewType() {
        return onMessageChannelReady();
    }

    @Override
    public final int extraCallbackWithResult() {
        return getViewType();
    }
}
