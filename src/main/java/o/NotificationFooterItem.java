/*
 * Describes a footer row for items of the LayoutInflaterCompat class and supplies its layout
 * resource. Binding casts the item and the holder to the expected types, so a mismatched one
 * throws ClassCastException, and it sets no view content.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationFooterItem extends getApplyElevation {

    public NotificationFooterItem() {
        super(LayoutInflaterCompat.class);
    }

    @Override
    public int extraCallback() {
        return pl.ixvenia.prd.R.layout.item_inbox_notification_footer;
    }

    @Override
    public void extraCallbackWithResult(final createBarrier item, final RecyclerView.ViewHolder holder) {
        bindFooter((LayoutInflaterCompat) item, (onMessageChannelReady) holder);
    }


    /**
     * Binds nothing. It only passes both arguments to Intrinsics.
     */
    public void bindFooter(LayoutInflaterCompat item, onMessageChannelReady holder) {
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(holder, "");
    }
}
