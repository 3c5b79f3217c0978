// Stands in for the photo editor SDK's entry of a tool's option list (the SDK is not served): an option known by its id.
package common;

public class OptionItem implements ListItem {
    private final int id;

    public OptionItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
