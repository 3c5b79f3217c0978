/*
 * Shows one entry of a color list. It puts a ColorItem's label and color into optional title and
 * swatch views, and reflects selection on the content view and the option icon. A click first
 * dispatches selection and then the item click. The row that is selected, attached and holding a
 * ColorPickerItem follows the pipette: its two callbacks copy values from ColorPipetteState into
 * the item.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ly.img.android.pesdk.backend.model.state.ColorPipetteState;

import sdk.ColorItem;
import sdk.ColorPickerItem;
import sdk.CoreR;
import sdk.ViewHolderBase;

/**
 * A {@link ColorItem} viewHolder class for the RecyclerView
 */
@Keep
public class ColorViewHolder extends ViewHolderBase.DataViewHolder<ColorItem, Void> implements View.OnClickListener {

    /**
     * This is fetched once in the constructor and read by both pipette callbacks.
     */
    private ColorPipetteState colorPipetteState;
    /**
     * Kept from the last bind so the pipette callbacks can update the same item later.
     */
    private ColorItem currentItem;
    /**
     * Title, swatch and option icon may be absent from the layout, so every use is null-checked.
     * contentHolder is not checked and must exist, because the constructor sets its click
     * listener.
     */
    @Nullable private final TextView textView;
    @Nullable private final View colorView;
    public final @NonNull View contentHolder;
    @Nullable private final View itemOptionIcon;

    @Keep
    public ColorViewHolder(@NonNull View itemView) {
        super(itemView);

        textView = itemView.findViewById(CoreR.id.title);
        colorView = itemView.findViewById(CoreR.id.color);
        contentHolder = itemView.findViewById(CoreR.id.content);
        itemOptionIcon = itemView.findViewById(CoreR.id.option_icon);

        colorPipetteState = getStateHandler().getStateModel(ColorPipetteState.class);
        contentHolder.setOnClickListener(this);
    }

    @MainThread
    @Override
    protected void bindData(ColorItem data) {
        currentItem = data;

        itemView.setContentDescription(currentItem.getLabel());

        if (textView != null) {
            textView.setText(currentItem.getLabel());
        }

        if (colorView != null) {
            // getColor() returns a color object, and its own getColor() gives the packed int that
            // the view needs.
            colorView.setBackgroundColor(data.getColor().getColor());
        }
    }

    @Override
    public void setSelectedState(boolean isSelected) {
        if (itemOptionIcon != null) {
            itemOptionIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }

        contentHolder.setSelected(isSelected);
    }

    @MainThread
    public void onPositionChanged() {
        // The three conditions together pick at most one row to follow the pipette: it must be
        // selected, attached and hold a picker item. Every other row ignores the callback.
        if (contentHolder.isSelected() && isAttached && currentItem instanceof ColorPickerItem) {
            ColorPickerItem item = (ColorPickerItem) currentItem;
            item.setPosition(colorPipetteState.getPosition());
            // A position change updates both the position and the sampled color, but unlike
            // onColorValueChanged it does not dispatch an invalidate.
            item.setColor(colorPipetteState.getPositionColor());
        }
    }

    @MainThread
    public void onColorValueChanged() {
        if (contentHolder.isSelected() && isAttached && currentItem instanceof ColorPickerItem) {
            ColorPickerItem item = (ColorPickerItem) currentItem;
            item.setColor(colorPipetteState.getColorValue());
            dispatchInvalidate();
        }
    }

    @Override
    public void onClick(View v) {
        // Selection is dispatched before the click, so selection state is already updated when
        // click handling runs.
        dispatchSelection();
        dispatchOnItemClick();
    }
}
