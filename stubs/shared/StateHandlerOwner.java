// Stands in for the photo editor SDK's StateHandlerOwner under the release's name shared.StateHandlerOwner
// (the JPEG saver's state lookups): common.StateHandlerOwner under another name.
package shared;

public interface StateHandlerOwner extends common.StateHandlerOwner {
}
