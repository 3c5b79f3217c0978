/*
 * Shows one entry of a filter list. bindData sets the label, gives the filter found in the asset
 * registry to the preview view and refreshes it, and records whether that filter is a
 * FilterEffect. setSelectedState shows the value text only for a selected effect, and
 * onValueChanged writes the current intensity into that text as a percentage. Clicks dispatch
 * selection and then the item click.
 */
package ly.img.android.pesdk.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;

import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.FilterSettings;

import sdk.Filter;
import sdk.FilterItem;
import sdk.FilterPreviewView;
import sdk.FilterR;
import sdk.StringResources;
import sdk.ViewHolderBase;

/**
 * A {@link FilterItem} viewHolder base class for the RecyclerView
 */
@Keep
public class ImageFilterViewHolder extends ViewHolderBase.DataViewHolder<FilterItem, Void> implements View.OnClickListener {
    private final AssetConfig assetConfig;
    private final View contentHolder;
    private final TextView labelTextView;
    private final TextView valueTextView;
    private final FilterPreviewView filterPreviewView;
    /**
     * This is written by bindData and read by setSelectedState, so a row shows its value text
     * correctly only after it has been bound.
     */
    private boolean showValue;

    @Keep
    public ImageFilterViewHolder(View itemView) {
        super(itemView);

        contentHolder = itemView.findViewById(FilterR.id.content);
        labelTextView = itemView.findViewById(FilterR.id.label);
        valueTextView = itemView.findViewById(FilterR.id.value);
        filterPreviewView = itemView.findViewById(FilterR.id.preview);

        // Supplies the Filter registry that bindData uses to resolve each item's asset.
        assetConfig = stateHandler.getModel(AssetConfig.class);

        contentHolder.setOnClickListener(this);
    }

    /**
     * These protected accessors expose the bound views to subclasses.
     */
    protected final View getContentHolder() {
        return contentHolder;
    }

    protected final TextView getLabelTextView() {
        return labelTextView;
    }

    protected final TextView getValueTextView() {
        return valueTextView;
    }

    protected final FilterPreviewView getFilterPreviewView() {
        return filterPreviewView;
    }

    @Override
    protected void bindData(FilterItem data) {
        if (labelTextView != null) {
            labelTextView.setText(data.getLabel());
        }

        Filter filter = data.getAsset(assetConfig.getRegistry(Filter.class));
        // If no filter is found, or the layout has no preview view, the preview is left as it was.
        if (filter != null && filterPreviewView != null) {
            filterPreviewView.setFilter(filter);
            filterPreviewView.refresh();
        }

        Filter assetSetting = data.getAsset(assetConfig.getRegistry(Filter.class));
        Filter.FilterEffect effect = assetSetting instanceof Filter.FilterEffect ? (Filter.FilterEffect) assetSetting : null;

        // Only FilterEffect assets have a value to show. Any other asset, or none, hides the value
        // text.
        showValue = effect != null;
    }

    @Override
    public void setSelectedState(boolean isSelected) {
        if (valueTextView != null) {
            // INVISIBLE hides the value but keeps its layout space.
            valueTextView.setVisibility(isSelected && showValue ? View.VISIBLE : View.INVISIBLE);
        }

        contentHolder.setSelected(isSelected);
    }

    @Override
    public void onClick(View v) {
        dispatchSelection();
        dispatchOnItemClick();
    }

    @MainThread
    public void onValueChanged(FilterSettings filterSettings) {
        if (valueTextView != null) {
            // The intensity is scaled to a percentage and rounded, for example 0.756 becomes 76,
            // and then formatted with value_format.
            String text = StringResources.getResources()
                    .getString(FilterR.string.value_format,
                    Math.round(filterSettings.getIntensity() * 100));
            valueTextView.setText(
                    text
            );
        }
    }
}
