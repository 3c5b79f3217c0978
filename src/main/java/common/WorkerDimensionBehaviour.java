/*
 * Adds no members of its own; it is a WorkerProgram marked for use on a worker thread.
 */
package common;

import androidx.annotation.WorkerThread;

@WorkerThread
public class WorkerDimensionBehaviour extends WorkerProgram {
}
