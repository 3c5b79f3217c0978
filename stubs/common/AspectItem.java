// Stands in for the photo editor SDK's entry of the transform panel's aspect list (the SDK is not served).
package common;

public abstract class AspectItem extends ToolEvent {
}
