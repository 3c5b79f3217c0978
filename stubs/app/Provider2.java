// Stands in for the Firebase components' Provider (com.google.firebase.inject.Provider, not served here)
// under the release's name app.Provider2 (app.ProviderRegistry): a provider of one value, javax.inject's
// Provider, as o.Provider2.
package app;

public interface Provider2<T> extends javax.inject.Provider<T> {
}
