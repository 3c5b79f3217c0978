// Stands in for FlexibleAdapter's LayoutUtils.getOrientation (eu.davidea.flexibleadapter.utils; the served
// flexible-adapter is built for Java 21, see o.onNotifyMessageChannelReady) under the release's name
// o.onPostMessageServiceDisconnected.
package o;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

final class onPostMessageServiceDisconnected {
    private onPostMessageServiceDisconnected() {
    }

    /** getOrientation(recyclerView): the layout manager's orientation (0 horizontal), vertical when it has none. */
    static int ICustomTabsCallback(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        }
        return RecyclerView.VERTICAL;
    }
}
