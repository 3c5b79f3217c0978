package o;

import android.view.View;

/** The holder of a receipt row (ReceiptItemDelegate): its views are looked up in getRootView(). */
public final class ReceiptViewHolder extends ItemDelegate.ItemHolder {
    public ReceiptViewHolder(View itemView) {
        super(itemView);
    }

    public View getRootView() {
        return itemView;
    }
}
