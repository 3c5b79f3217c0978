/*
 * Worker-thread task type with no members of its own.
 */
package o;

import androidx.annotation.WorkerThread;

@WorkerThread public class CircularConstraint extends WorkerTask {
}
