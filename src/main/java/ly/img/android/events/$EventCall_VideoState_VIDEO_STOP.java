/*
 * Registers a dispatcher for the "VideoState.VIDEO_STOP" event in ImglyEventDispatcher's shared
 * table. It then walks the payload's callbacks in index order and hands each one to the payload,
 * either directly or through the main-thread path.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import common.EventCall;
import common.EventPayload;

public class $EventCall_VideoState_VIDEO_STOP implements EventCall {

	public static interface Synchrony<T> {
		void process(T t);
	}
	public static interface MainThread<T> {
		void accept(T t);
	}

	static {
		// Runs once, when the class is first loaded, so the table holds this entry only after
		// something loads the class.
		ImglyEventDispatcher.eventCalls.put("VideoState.VIDEO_STOP", new $EventCall_VideoState_VIDEO_STOP());
	}

	@Override
	public void dispatch(EventPayload payload) {
		if (payload.hasCallbacks()) {
			int index = 0;
			try {
				Object callbacks;
				// Reads indices 0, 1, 2 and so on until get returns null, so the callbacks run in
				// stored order.
				while ((callbacks = payload.get(index++)) != null) {
					((Synchrony) payload).process(callbacks);
				}
			} finally {
				// The finally block releases the payload even if a callback throws.
				payload.release();
			}
		}
	}

	@Override
	public void dispatchOnMainThread(EventPayload payload) {
		if (payload.hasCallbacks()) {
			int index = 0;
			try {
				Object callbacks;
				while ((callbacks = payload.get(index++)) != null) {
					((MainThread) payload).accept(callbacks);
				}
			} finally {
				payload.release();
			}
		}
	}
}
