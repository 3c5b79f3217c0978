/*
 * A BaseWorker subtype, marked for worker threads, with no members of its own.
 */
package app;

import androidx.annotation.WorkerThread;

@WorkerThread
public class LayoutSize extends BaseWorker {}
