/*
 * An empty subclass of ConstraintWidgetContainer, marked @WorkerThread so its methods are meant to
 * be called off the main thread.
 */
package o;

import androidx.annotation.WorkerThread;

@WorkerThread
public class ConstraintWidgetWrapper extends ConstraintWidgetContainer {
}
