/*
 * Adds no members; makes CircleSerializer available as a class annotated for worker-thread use.
 */
package o;

import androidx.annotation.WorkerThread;

@WorkerThread
public class CircleWorker extends CircleSerializer {

}
