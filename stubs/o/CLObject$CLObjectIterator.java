// Stands in for kotlinx.coroutines' CoroutineDispatcher under the release's protected name o.CLObject$CLObjectIterator.
package o;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CLObject$CLObjectIterator extends CoroutineDispatcher {
}
