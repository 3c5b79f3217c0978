// Stands in for the photo editor SDK's description of the current crop (the SDK is not served): the id of
// its aspect, by which the aspect list finds its entry.
package common;

public interface TransformDescriptor {
    String getItemClass();
}
