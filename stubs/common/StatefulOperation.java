// Stands in for the photo editor SDK's StateHandlerOwner under the release's name common.StatefulOperation (the
// crop mask operation's state lookups): common.StateHandlerOwner under another name.
package common;

public interface StatefulOperation extends StateHandlerOwner {
}
