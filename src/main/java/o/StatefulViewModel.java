package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class StatefulViewModel extends rebuildMotion {
	private final updateConstraintSetInMotionScene repository;
	private final MutableLiveData<createFromRemoteAction> mutableState;
	private final LiveData<createFromRemoteAction> state;

	public StatefulViewModel(final updateConstraintSetInMotionScene repository) {
		super();
		setPoint.onMessageChannelReady(repository, "");
		this.repository = repository;
		final MutableLiveData<createFromRemoteAction> mutableLiveData = new MutableLiveData<>();
		// Seeds an initial state so observers get a value as soon as they subscribe.
		mutableLiveData.setValue(new createFromRemoteAction(null, 1, null));
		final getStartHeight instance = getStartHeight.extraCallback;
		this.mutableState = mutableLiveData;
		// Same object as mutableState, exposed only as read-only LiveData.
		this.state = mutableState;
	}

	public final LiveData<createFromRemoteAction> getState() {
		return this.state;
	}

	public final void load(final String text) {
		// Each call starts a new subscription. ICustomTabsCallback receives it.
		final CardViewApi17Impl cardViewApi17Impl = ((setContentPadding) repository.onMessageChannelReady().invoke(text)).onMessageChannelReady(setMinWidthHeightInternal.onNavigationEvent()).extraCallback(adManagerAdRequest -> setSuccess(StatefulViewModel.this, adManagerAdRequest), e -> setError(e));
		setPoint.onNavigationEvent(cardViewApi17Impl, "");
		ICustomTabsCallback(cardViewApi17Impl);
	}

	private static final void setSuccess(final StatefulViewModel viewModel, final AdManagerAdRequest obj) {
		setPoint.onMessageChannelReady(viewModel, "");
		viewModel.mutableState.setValue(new createFromRemoteAction(obj));
	}

	/**
	 * Errors never change state. They are only passed to DataBindingUtil.onNavigationEvent.
	 */
	private static final void setError(final Throwable throwable) {
		DataBindingUtil.onNavigationEvent.extraCallback(throwable);
	}
}
