// Stands in for the photo editor SDK's entry of a tool's list (the SDK is not served): known by its id, it
// stands for the asset of that id, or for an action of that name.
package common;

public abstract class ToolEvent implements ListItem {
    public abstract String getId();

    /** The asset that the entry stands for, or null (an action). */
    public <T extends AbstractAsset> T getValue(AssetMap<T> assets) {
        return assets.findById(getId());
    }

    public String getActionName() {
        return getId();
    }
}
