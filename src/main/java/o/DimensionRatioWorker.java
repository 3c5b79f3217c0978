/*
 * Adds no members; makes DimensionRatioSerializer available as a class annotated for worker-thread
 * use.
 */
package o;

import androidx.annotation.WorkerThread;

@WorkerThread
public class DimensionRatioWorker extends DimensionRatioSerializer {

}
