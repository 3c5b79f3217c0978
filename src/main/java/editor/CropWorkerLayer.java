/*
 * Declares a worker-thread layer that adds nothing to WorkerLayer.
 */
package editor;

import androidx.annotation.WorkerThread;

@WorkerThread
public class CropWorkerLayer extends WorkerLayer {
}
