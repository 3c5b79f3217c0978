// Stands in for the photo editor SDK's entry of a lookup-table filter (the SDK is not served): it finds its
// filter among the filters of the asset config by its id.
package common;

public class LutFilterOption extends FilterOption {
    public LutFilterOption(String id, String name) {
        super(id, name);
    }

    public <T extends AbstractAsset> T getFilterValue(AssetMap<T> filters) {
        return filters.findById(getId());
    }
}
