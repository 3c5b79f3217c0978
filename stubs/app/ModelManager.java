// Stands in for ML Kit's RemoteModelManagerInterface (com.google.mlkit.common.sdkinternal.model, not served)
// under the release's name app.ModelManager: the manager of one kind of remote model that
// app.ProviderRegistry registers (it calls none of its members).
package app;

public interface ModelManager<T extends RemoteModelBase> {
}
