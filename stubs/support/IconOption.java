// Stands in for the photo editor SDK's option of an option list shown by its icon (the SDK is not served): the option of the given id.
package support;

public class IconOption extends QuickOption {
    public IconOption(int id) {
        super(id);
    }
}
