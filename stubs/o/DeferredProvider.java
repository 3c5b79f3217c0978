// Thin class: Firebase components' Deferred (com.google.firebase.inject.Deferred, firebase-components 17.0.0) under
// the release's name o.DeferredProvider, which o.Registry (Firebase's ComponentContainer) hands out. Nothing calls
// its members.
package o;

public interface DeferredProvider<T> extends com.google.firebase.inject.Deferred<T> {
}
