// Stands in for the photo editor SDK's StateHandlerOwner under the release's name common.StateHolder (the layers'
// state lookups): common.StateHandlerOwner under another name.
package common;

public interface StateHolder extends StateHandlerOwner {
}
