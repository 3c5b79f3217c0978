package support;

/** The editor's entry of the sticker list: a category or action known by its id, with its name. */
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
