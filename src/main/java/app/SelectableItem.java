/*
 * Item in a selectable list: it supplies a layout for a key, its holder class, enabled and
 * selected state, and binding to a view, and it can be written to a Parcel.
 */
package app;

import android.os.Parcelable;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public interface SelectableItem extends Parcelable {
    @LayoutRes
    int getLayoutResId(String key);

    @NonNull
    Class<? extends SelectableItemAdapter.ItemHolder> getViewClass();

    boolean isEnabled();

    boolean isSelected();

    /**
     * Fills the given view from this item's data.
     */
    void onBind(View view);

    void setSelected(boolean selected);
}
