// Stands in for the Firebase components' Provider (com.google.firebase.inject.Provider, not served
// here) under the release's name o.Provider2: a provider of one value, javax.inject's Provider.
package o;

public interface Provider2<T> extends javax.inject.Provider<T> {
}
