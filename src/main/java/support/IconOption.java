package support;

/** The editor's option of an option list shown by its icon: the option of the given id. */
public class IconOption extends QuickOption {
    public IconOption(int id) {
        super(id);
    }
}
