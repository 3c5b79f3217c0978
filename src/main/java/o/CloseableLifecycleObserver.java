/*
 * Joins Closeable and LifecycleObserver into a single type and adds no members of its own.
 */
package o;

import androidx.lifecycle.LifecycleObserver;

import java.io.Closeable;

public interface CloseableLifecycleObserver extends Closeable, LifecycleObserver {
}
