// Stands in for ML Kit's RemoteModelManagerInterface (com.google.mlkit.common.sdkinternal.model; mlkit common 18.11.0
// is served, but its type parameter is bound to ML Kit's RemoteModel, while the callers bind it to the first
// commit's app.RemoteModelBase, which is none) under the release's name app.ModelManager: the manager of one kind
// of remote model that app.ProviderRegistry registers (it calls none of its members).
package app;

public interface ModelManager<T extends RemoteModelBase> {
}
