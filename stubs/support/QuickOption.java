// Stands in for the photo editor SDK's quick option (an entry of a tool's option bar, by its id: a common.OptionItem); the SDK is not served.
package support;

public class QuickOption extends common.OptionItem implements common.MenuEntry {
    public QuickOption(int id) {
        super(id);
    }

    /** The entry type of a menu is the option's id. */
    @Override
    public int getType() {
        return getId();
    }
}
