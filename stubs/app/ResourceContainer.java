// Stands in for RxJava 2's DisposableContainer (io.reactivex.internal.disposables.DisposableContainer) under the release's
// name app.ResourceContainer, over the app's o.DisposableResource (app.DisposableSet is one).
package app;

import o.DisposableResource;

public interface ResourceContainer {

    boolean add(DisposableResource disposable);

    boolean remove(DisposableResource disposable);

    boolean delete(DisposableResource disposable);
}
