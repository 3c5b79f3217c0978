// Stands in for a Reactive Streams subscription (org.reactivestreams.Subscription) under the app's name, one that
// the app's bags of disposables can hold: disposing it cancels it.
package o;

import io.reactivex.disposables.Disposable;

public interface Subscription extends org.reactivestreams.Subscription, Disposable {
}
