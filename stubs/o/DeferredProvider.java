// Stands in for Firebase components' Deferred (com.google.firebase.inject.Deferred, not served) under the
// release's name o.DeferredProvider, which o.Registry (Firebase's ComponentContainer) hands out. Nothing calls
// its members.
package o;

public interface DeferredProvider<T> {
}
