/*
 * Loads people through the repository and publishes each outcome to one LiveData as a list wrapper
 * or an error wrapper. The parameterless load also posts an empty state from the Consumer passed
 * to ICustomTabsCallback. flag and query are read when load runs, so setFlag and setQuery must
 * come first to take effect. Each returned CardViewApi17Impl is registered with disposables.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PersonViewModel extends ViewModel {

	private final useSideChannelForNotification repository;
	private final getCardView disposables;
	/**
	 * Both load paths write here, and getResult exposes it read-only as LiveData.
	 */
	private final rotateTo<Person$Api28Impl> resultLiveData;
	private boolean flag;
	/**
	 * May stay null; it is passed to the repository without a check.
	 */
	private String query;

	public PersonViewModel(final useSideChannelForNotification repository) {
		super();
		Intrinsics.checkNotNullParameter(repository, "");
		this.repository = repository;
		this.disposables = new getCardView();
		this.resultLiveData = new rotateTo<>();
	}

	public final LiveData<Person$Api28Impl> getResult() {
		return resultLiveData;
	}

	public final void setFlag(final boolean flag) {
		this.flag = flag;
	}

	public final void setQuery(final String query) {
		this.query = query;
	}

	public final void load() {
		// The Android main-thread scheduler is applied before the handlers, and every handler uses
		// LiveData.setValue, which must be called on the main thread.
		final CardViewApi17Impl cardViewApi17Impl = repository.extraCallbackWithResult(flag, query)
				.onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.ICustomTabsCallback((Consumer<CardViewApi17Impl>) impl2 -> postEmpty(PersonViewModel.this, impl2)).extraCallback(list -> postList(PersonViewModel.this, list), e -> postError(PersonViewModel.this, e));
		Intrinsics.checkNotNullExpressionValue(cardViewApi17Impl, "");
		// Registers the request in disposables, the same container that onCleared calls
		// extraCallback on.
		getLimitBoundsTo.onMessageChannelReady(cardViewApi17Impl, disposables);
	}

	private static final void postEmpty(final PersonViewModel viewModel, final CardViewApi17Impl impl) {
		Intrinsics.checkNotNullParameter(viewModel, "");
		// Posts the fixed onNavigationEvent constant rather than a new object per call.
		viewModel.resultLiveData.setValue(Person$Api28Impl.extraCallbackWithResult.onNavigationEvent);
	}

	private static final void postList(final PersonViewModel viewModel, final List list) {
		Intrinsics.checkNotNullParameter(viewModel, "");
		final rotateTo<Person$Api28Impl> resultLiveData = viewModel.resultLiveData;
		Intrinsics.checkNotNullExpressionValue(list, "");
		// The list is wrapped in Person$Api28Impl.onNavigationEvent. postListFromQuery produces
		// the same wrapper, so observers cannot tell which load produced it.
		resultLiveData.setValue(new Person$Api28Impl.onNavigationEvent(list));
	}

	private static final void postError(final PersonViewModel viewModel, final Throwable throwable) {
		Intrinsics.checkNotNullParameter(viewModel, "");
		final rotateTo<Person$Api28Impl> resultLiveData = viewModel.resultLiveData;
		Intrinsics.checkNotNullExpressionValue(throwable, "");
		// Errors are posted as a Person$Api28Impl.onMessageChannelReady wrapper instead of
		// propagating.
		resultLiveData.setValue(new Person$Api28Impl.onMessageChannelReady(throwable));
	}

	public final void load(final String text) {
		// text must be non-null, unlike query.
		Intrinsics.checkNotNullParameter(text, "");
		// This path has no ICustomTabsCallback step, so no empty state is posted before the
		// result.
		final CardViewApi17Impl cardViewApi17Impl = repository.ICustomTabsCallback(text, flag, query).onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).extraCallback(list -> postListFromQuery(PersonViewModel.this, list), e -> postErrorFromQuery(PersonViewModel.this, e));
		Intrinsics.checkNotNullExpressionValue(cardViewApi17Impl, "");
		getLimitBoundsTo.onMessageChannelReady(cardViewApi17Impl, disposables);
	}

	private static final void postListFromQuery(final PersonViewModel viewModel, final List list) {
		Intrinsics.checkNotNullParameter(viewModel, "");
		final rotateTo<Person$Api28Impl> resultLiveData = viewModel.resultLiveData;
		Intrinsics.checkNotNullExpressionValue(list, "");
		resultLiveData.setValue(new Person$Api28Impl.onNavigationEvent(list));
	}

	private static final void postErrorFromQuery(final PersonViewModel viewModel, final Throwable throwable) {
		Intrinsics.checkNotNullParameter(viewModel, "");
		final rotateTo<Person$Api28Impl> resultLiveData = viewModel.resultLiveData;
		Intrinsics.checkNotNullExpressionValue(throwable, "");
		resultLiveData.setValue(new Person$Api28Impl.onMessageChannelReady(throwable));
	}

	@Override
	public void onCleared() {
		// Calls extraCallback on the container before the superclass cleanup runs.
		disposables.extraCallback();
		super.onCleared();
	}
}
