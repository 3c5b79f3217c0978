// Stands in for the photo editor SDK's key of a list entry (the SDK is not served): what its lists find an
// entry's position by; every list item (common.ListItem) is one.
package shared;

public interface ItemKey {
}
