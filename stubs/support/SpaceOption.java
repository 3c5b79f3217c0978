// Stands in for the photo editor SDK's spacer of an option bar (the given id); the SDK is not served.
package support;

public class SpaceOption extends QuickOption {
    public SpaceOption(int id) {
        super(id);
    }
}
