// Stands in for the photo editor SDK's filter entry under the filter panel's name (the SDK is not served):
// an entry of the filter list (internal.FilterItem), and of the camera's filter list (ItemBias).
package common;

public class FilterOption extends internal.FilterItem implements ItemBias {
    public FilterOption(String id, String name) {
        super(id, name);
    }

    /** The filter that the entry stands for, from the asset config's filters. */
    public <T extends AbstractAsset> T resolveAsset(AssetMap<T> filters) {
        return filters.findById(getId());
    }
}
