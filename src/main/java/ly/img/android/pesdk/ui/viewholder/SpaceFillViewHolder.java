/*
 * Fills a gap in a list with an empty view sized by a SpaceItem. It takes no touches and ignores
 * selection. bindData sets the item's size along the list direction and MATCH_PARENT across it.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import sdk.SpaceItem;
import sdk.ViewHolderBase;

/**
 * A {@link SpaceItem} viewHolder base class for the RecyclerView
 */
@Keep
public class SpaceFillViewHolder extends ViewHolderBase.DataViewHolder<SpaceItem, Void> {

    @Keep
    public SpaceFillViewHolder(@NonNull View itemView) {
        super(itemView);
        receiveTouches = false;
    }

    @Override
    public void setSelectedState(boolean isSelected) {
        // nothing to do here
    }

    @Override
    protected void bindData(SpaceItem spaceItem) {
        // For example, a size of 40 gives MATCH_PARENT × 40 in a vertical list and 40 ×
        // MATCH_PARENT in a horizontal one.
        int size = spaceItem.getSize();
        if (isInVerticalLayout) {
            // New RelativeLayout params are set on every bind, replacing any params left from
            // earlier binds.
            itemView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        } else {
            itemView.setLayoutParams(new RelativeLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
