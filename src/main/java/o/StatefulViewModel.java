/*
 * Holds one view state in LiveData and seeds it in the constructor. load fetches an
 * AdManagerAdRequest from the repository and replaces the state with one wrapping it. Errors are
 * passed to DataBindingUtil and leave the state unchanged.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class StatefulViewModel extends BaseViewModel {
	private final AdRequestProvider repository;
	private final MutableLiveData<CashbackConditionsViewState> mutableState;
	/**
	 * The same object as mutableState, typed as LiveData so callers can only observe it.
	 */
	private final LiveData<CashbackConditionsViewState> state;

	public StatefulViewModel(final AdRequestProvider repository) {
		super();
		Intrinsics.checkNotNullParameter(repository, "");
		this.repository = repository;
		final MutableLiveData<CashbackConditionsViewState> mutableLiveData = new MutableLiveData<>();
		// Seeding here means observers see an initial state before any load finishes.
		mutableLiveData.setValue(new CashbackConditionsViewState(null, 1, null));
		final Unit instance = Unit.INSTANCE;
		this.mutableState = mutableLiveData;
		this.state = mutableState;
	}

	public final LiveData<CashbackConditionsViewState> getState() {
		return this.state;
	}

	public final void load(final String text) {
		// Each call starts a new subscription. addDisposable receives it.
		final CardViewApi17Impl cardViewApi17Impl = setContentPadding.wrap(repository.invoke(text)).onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).extraCallback(adManagerAdRequest -> setSuccess(StatefulViewModel.this, adManagerAdRequest), e -> setError(e));
		Intrinsics.checkNotNullExpressionValue(cardViewApi17Impl, "");
		addDisposable(cardViewApi17Impl);
	}

	private static final void setSuccess(final StatefulViewModel viewModel, final AdManagerAdRequest obj) {
		Intrinsics.checkNotNullParameter(viewModel, "");
		// Each success replaces the whole state with a new CashbackConditionsViewState.
		viewModel.mutableState.setValue(new CashbackConditionsViewState(obj));
	}

	private static final void setError(final Throwable throwable) {
		// Only reports the error; mutableState keeps its last value.
		DataBindingUtil.onNavigationEvent.extraCallback(throwable);
	}
}
