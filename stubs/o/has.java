// Thin class: kotlinx.coroutines' CompletableDeferred under the protected name o.has, what o.ContainerFactory.create
// (kotlinx.coroutines' CompletableDeferred(parent)) gives.
package o;

public interface has<T> extends kotlinx.coroutines.CompletableDeferred<T> {
}
