/*
 * A JobBase subclass that adds no members and is annotated for worker-thread use.
 */
package o;

import androidx.annotation.WorkerThread;

@WorkerThread
public class WorkerJob extends JobBase {
}
