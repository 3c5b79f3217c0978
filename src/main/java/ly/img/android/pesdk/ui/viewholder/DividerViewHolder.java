package ly.img.android.pesdk.ui.viewholder;

import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import sdk.ViewHolderBase;

/**
 * A divider viewHolder class for the RecyclerView
 */
@Keep
public class DividerViewHolder extends ViewHolderBase.DataViewHolder<Object, Void> {

    @Keep
    public DividerViewHolder(@NonNull View itemView) {
        super(itemView);

    }

    @Override
    public void bindData(Object data) {
        // nothing to do here
    }

    @Override
    public void setSelectedState(boolean isSelected) {
        // nothing to do here
    }
}
