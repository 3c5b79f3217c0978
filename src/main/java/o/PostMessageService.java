/*
 * Extends onNotifyMessageChannelReady with an int, a boolean getter and setter, and a list of S.
 */
package o;

import java.util.List;

public interface PostMessageService<VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder, S extends onNotifyMessageChannelReady> extends onNotifyMessageChannelReady<VH> {
    int asBinder();

    boolean onPostMessage();

    void ICustomTabsCallback(boolean value);

    List<S> ICustomTabsCallback$Default();
}
