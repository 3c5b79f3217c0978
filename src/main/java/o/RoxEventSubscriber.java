/*
 * Subscribes to thirteen named editor, video-state and trim-settings events and forwards each one
 * as a call on the RoxLoadOperation it receives. Each callback override casts its argument and
 * delegates to a helper that makes one call on the operation. c_ replays the pause, resume,
 * image-rect and trim calls for whichever of those names the inherited ICustomTabsCallback
 * collection contains. One handler passes its operation through operationCarousel instead of
 * calling it directly.
 */
package o;

import ly.img.android.events.$EventCall_EditorSaveState_EXPORT_DONE;
import ly.img.android.events.$EventCall_EditorSaveState_EXPORT_START;
import ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT;
import ly.img.android.events.$EventCall_EditorShowState_PAUSE;
import ly.img.android.events.$EventCall_EditorShowState_RESUME;
import ly.img.android.events.$EventCall_TrimSettings_END_TIME;
import ly.img.android.events.$EventCall_TrimSettings_START_TIME;
import ly.img.android.events.$EventCall_VideoState_REQUEST_NEXT_FRAME;
import ly.img.android.events.$EventCall_VideoState_REQUEST_SEEK;
import ly.img.android.events.$EventCall_VideoState_SEEK_START;
import ly.img.android.events.$EventCall_VideoState_SEEK_STOP;
import ly.img.android.events.$EventCall_VideoState_VIDEO_START;
import ly.img.android.events.$EventCall_VideoState_VIDEO_STOP;
import ly.img.android.pesdk.backend.model.state.TrimSettings;
import ly.img.android.pesdk.backend.operator.rox.RoxLoadOperation;

@Deprecated
public class RoxEventSubscriber extends setVerticalMatchStyle implements
		$EventCall_VideoState_SEEK_START.Synchrony,
		$EventCall_VideoState_VIDEO_START.Synchrony<RoxLoadOperation>,
		$EventCall_TrimSettings_END_TIME.Synchrony,
		$EventCall_EditorSaveState_EXPORT_START.Synchrony,
		$EventCall_EditorShowState_RESUME.Synchrony,
		$EventCall_VideoState_REQUEST_NEXT_FRAME.Synchrony,
		$EventCall_EditorShowState_PAUSE.Synchrony,
		$EventCall_EditorShowState_IMAGE_RECT.Synchrony,
		$EventCall_VideoState_REQUEST_SEEK.Synchrony,
		$EventCall_TrimSettings_START_TIME.Synchrony,
		$EventCall_EditorSaveState_EXPORT_DONE.Synchrony,
		$EventCall_VideoState_SEEK_STOP.Synchrony,
		$EventCall_VideoState_VIDEO_STOP.Synchrony {

	/**
	 * Listed in the same order as the implemented event interfaces above, and returned by
	 * ICustomTabsCallback().
	 */
	private static final String[] eventNames = new String[]{
			"VideoState.SEEK_START",
			"VideoState.VIDEO_START",
			"TrimSettings.END_TIME",
			"EditorSaveState.EXPORT_START",
			"EditorShowState.RESUME",
			"VideoState.REQUEST_NEXT_FRAME",
			"EditorShowState.PAUSE",
			"EditorShowState.IMAGE_RECT",
			"VideoState.REQUEST_SEEK",
			"TrimSettings.START_TIME",
			"EditorSaveState.EXPORT_DONE",
			"VideoState.SEEK_STOP",
			"VideoState.VIDEO_STOP"
	};

	/**
	 * Returned by onNavigationEvent(), so this subscriber reports no names in that second list.
	 */
	private static final String[] emptyNames = new String[]{};

	/**
	 * Receives operations from dispatchOperation; when its callback fires, it calls
	 * onNavigationEvent on that operation.
	 */
	private Carousel<RoxLoadOperation> operationCarousel = new Carousel<RoxLoadOperation>().ICustomTabsCallback(new Carousel.onMessageChannelReady() {
		@Override
		public void onMessageChannelReady(Object value) {
			runOperation((RoxLoadOperation) value);
		}

		public void runOperation(RoxLoadOperation param) {
			param.onNavigationEvent();
		}
	});

	/**
	 * Each override below casts its argument to RoxLoadOperation, so any other type throws
	 * ClassCastException.
	 */
	@Override
	public void ICustomTabsCallback(Object object) {
		applyTrimEnd((RoxLoadOperation) object);
	}

	@Override
	public void ICustomTabsCallback$Default(Object object) {
		resumeOperation((RoxLoadOperation) object);
	}

	@Override
	public void ICustomTabsCallback$Stub(Object object) {
		handleExtraResult((RoxLoadOperation) object);
	}

	@Override
	public void asBinder(Object object) {
		handleBinderResult((RoxLoadOperation) object);
	}

	@Override
	public void extraCallback(Object object) {
		dispatchOperation((RoxLoadOperation) object);
	}

	@Override
	public void extraCallbackWithResult(Object object) {
		applyTrimStart((RoxLoadOperation) object);
	}

	@Override
	public void onMessageChannelReady(Object object) {
		showImageRect((RoxLoadOperation) object);
	}

	@Override
	public void onNavigationEvent(Object object) {
		pauseOperation((RoxLoadOperation) object);
	}

	@Override
	public void onPostMessage(Object object) {
		notifyValidationChanged((RoxLoadOperation) object);
	}

	@Override
	public void onRelationshipValidationResult(Object object) {
		applyTrimSettings((RoxLoadOperation) object);
	}

	@Override
	public void onTransact(Object object) {
		fetchDefaultImpl((RoxLoadOperation) object);
	}

	@Override
	public void setDefaultImpl(Object object) {
		requestPostAction((RoxLoadOperation) object);
	}

	/**
	 * Runs the parent's handling first. Then, for each name found in the inherited
	 * ICustomTabsCallback collection, it makes the same call that pauseOperation, resumeOperation,
	 * showImageRect or the trim helpers make.
	 */
	@Override
	public synchronized void c_(Object object) {
		RoxLoadOperation roxLoadOperation = (RoxLoadOperation) object;
		super.c_(roxLoadOperation);

		if(ICustomTabsCallback.contains("EditorShowState.PAUSE")) {
			roxLoadOperation.ICustomTabsCallback();
		}
		if(ICustomTabsCallback.contains("EditorShowState.RESUME")) {
			roxLoadOperation.onMessageChannelReady();
		}
		if(ICustomTabsCallback.contains("EditorShowState.IMAGE_RECT")) {
			roxLoadOperation.asInterface();
		}
		// Either trim name triggers this one update, so having both still calls the operation only
		// once.
		if(ICustomTabsCallback.contains("TrimSettings.START_TIME") || ICustomTabsCallback.contains("TrimSettings.END_TIME")) {
			TrimSettings settings = onNavigationEvent(TrimSettings.class);
			roxLoadOperation.onMessageChannelReady(settings);
		}
	}

	@Override
	public String[] ICustomTabsCallback() {
		return eventNames;
	}

	@Override
	public String[] onNavigationEvent() {
		return emptyNames;
	}

	public void notifyValidationChanged(RoxLoadOperation roxLoadOperation) {
		roxLoadOperation.onRelationshipValidationResult();
	}

	public void ICustomTabsCallback$Stub$Proxy(RoxLoadOperation roxLoadOperation) {
		roxLoadOperation.ICustomTabsCallback$Default();
	}

	/**
	 * applyTrimStart, applyTrimEnd and applyTrimSettings are identical: each passes the
	 * TrimSettings returned by onNavigationEvent(Class) to the operation.
	 */
	public void applyTrimStart(RoxLoadOperation roxLoadOperation) {
		roxLoadOperation.onMessageChannelReady(onNavigationEvent(TrimSettings.class));
	}

	public void applyTrimEnd(RoxLoadOperation roxLoadOperation) {
		roxLoadOperation.onMessageChannelReady(onNavigationEvent(TrimSettings.class));
	}

	public void resumeOperation(RoxLoadOperation roxLoadOperation) {
		roxLoadOperation.onMessageChannelReady();
	}

	public void handleExtraResult(RoxLoadOperation roxLoadOperation) {
		roxLoadOperation.extraCallbackWithResult();
	}

	public void pauseOperation(RoxLoadOperation roxLoadOperation) {
		roxLoadOperation.ICustomTabsCallback();
	}

	public void showImageRect(RoxLoadOperation roxLoadOperation) {
		roxLoadOperation.asInterface();
	}

	public void handleBinderResult(RoxLoadOperation roxLoadOperation) {
		roxLoadOperation.asBinder();
	}

	public void applyTrimSettings(RoxLoadOperation roxLoadOperation) {
		roxLoadOperation.onMessageChannelReady(onNavigationEvent(TrimSettings.class));
	}

	/**
	 * Does not call the operation here; it passes the operation with the value 1000 to
	 * operationCarousel, whose callback calls onNavigationEvent on it.
	 */
	public void dispatchOperation(RoxLoadOperation operation) {
		operationCarousel.extraCallbackWithResult(1000, operation);
	}

	public void fetchDefaultImpl(RoxLoadOperation operation) {
		operation.ICustomTabsCallback$Stub();
	}

	public void requestPostAction(RoxLoadOperation operation) {
		operation.onPostMessage();
	}
}
