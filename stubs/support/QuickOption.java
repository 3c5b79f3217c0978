// Stands in for the photo editor SDK's quick option (an entry of a tool's option bar, by its id); the SDK is not served.
package support;

public class QuickOption implements common.MenuEntry {
    private final int id;

    public QuickOption(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** The entry type of a menu is the option's id. */
    @Override
    public int getType() {
        return id;
    }
}
