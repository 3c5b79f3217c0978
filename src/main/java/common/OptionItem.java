package common;

/** The editor's entry of a tool's option list: an option known by its id. */
public class OptionItem implements ListItem {
    private final int id;

    public OptionItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
