// Stands in for the photo editor SDK's entry of the sticker list (the SDK is not served): a category or action known by its id, with its name.
package support;

public abstract class Category extends common.ToolEvent {
    private final String id;
    private final int nameRes;

    protected Category(String id, int nameRes) {
        this.id = id;
        this.nameRes = nameRes;
    }

    @Override
    public String getId() {
        return id;
    }

    public int getNameRes() {
        return nameRes;
    }
}
