// Thin class: the Firebase components' Provider (com.google.firebase.inject.Provider, firebase-components 17.0.0)
// under the release's name o.Provider2: a provider of one value (get).
package o;

public interface Provider2<T> extends com.google.firebase.inject.Provider<T> {
}
