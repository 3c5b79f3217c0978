/*
 * Fetches onboarding content and reports seen screens, using OnboardingApi for network calls and
 * SeenStorage for a persisted set of onboarding ids. fetchOnboarding calls the API only when the
 * id is already in that set; otherwise, or when any screen lacks a type, it emits an empty
 * Optional. markSeen first removes the onboarding id from the set and then notifies the API, so
 * both methods share the stored set.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;

import pl.ixvenia.datasource.model.response.onboarding.OnboardingData;
import pl.ixvenia.datasource.model.response.onboarding.OnboardingDataItem;
import pl.ixvenia.datasource.model.response.onboarding.Screen;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class OnboardingRepository {
	private final OnboardingApi onboardingApi;
	private final SeenStorage seenStorage;

	public OnboardingRepository(OnboardingApi onboardingApi, SeenStorage seenStorage) {
		Intrinsics.checkNotNullParameter(onboardingApi, "");
		Intrinsics.checkNotNullParameter(seenStorage, "");
		this.onboardingApi = onboardingApi;
		this.seenStorage = seenStorage;
	}

	public final Single<Optional<OnboardingData>> fetchOnboarding(String onboardingId) {
		Intrinsics.checkNotNullParameter(onboardingId, "");
		// The set is read when fetchOnboarding is called, not on subscription, because Single.just
		// takes a value that is already computed.
		Single single = Single.just(this.seenStorage.getSeenIds().contains(onboardingId)).flatMap(hasBeenSeen -> {
			Intrinsics.checkNotNullParameter(hasBeenSeen, "");
			Single result;
			if (hasBeenSeen) {
				result = Single.wrap(this.onboardingApi.getOnboarding(onboardingId)).map(it -> {
					Intrinsics.checkNotNullParameter(it, "");
					return this.toResult(it);
				});
			} else {
				// An empty Optional is emitted as a success, so callers must check it rather than
				// wait for an error.
				result = Single.just(new Optional(null));
			}

			return result;
		});
		Intrinsics.checkNotNullExpressionValue(single, "");
		return single;
	}

	private final Optional<OnboardingData> toResult(OnboardingDataItem item) {
		// A single untyped screen discards the whole result: three screens with the second untyped
		// give an empty Optional.
		Object result = allScreensTyped(item.getOnboardingData().getScreens()) ? new Optional(item.getOnboardingData()) : new Optional(null);
		return (Optional<OnboardingData>) result;
	}

	// True when no screen is missing its type (an empty list counts as typed).
	private final boolean allScreensTyped(List<Screen> screens) {
		Collection collection = (Collection) screens;
		boolean anyUntyped;
		if (collection.isEmpty()) {
			anyUntyped = false;
		} else {
			Iterator iterator = collection.iterator();

			while (true) {
				if (iterator.hasNext()) {
					Object element = iterator.next();
					Screen it = (Screen) element;
					// The scan stops at the first null type; typed screens only continue it.
					if (!(it.getScreenType() == null)) {
						continue;
					}

					anyUntyped = true;
					break;
				}

				anyUntyped = false;
				break;
			}
		}

		return !anyUntyped;
	}

	public final Single<BaseOutput> markSeen(String onboardingId, String screenId) {
		Intrinsics.checkNotNullParameter(onboardingId, "");
		Intrinsics.checkNotNullParameter(screenId, "");
		// fromCallable defers the removal until subscription, and andThen subscribes to the API
		// call only after it completes. If the removal throws, notifySeen is never subscribed.
		// Retry sits inside andThen, so only the API Single and its check are resubscribed.
		Completable completable = Completable.fromCallable((Callable) (new Callable<Empty>() {
			@Override
			public final Empty call() {
				return OnboardingRepository.this.removeSeen(onboardingId);
			}
		}));
		// A response carrying an error code is turned into an error; the call is retried up to three times.
		Single single = completable.andThen(Single.wrap(this.onboardingApi.notifySeen(screenId)).flatMap(it -> {
			Intrinsics.checkNotNullParameter(it, "");
			Single result;
			if (it.getErrorCode() == null || it.getErrorCode().length() == 0) {
				result = Single.just(it);
			} else {
				// String.valueOf turns a null code or message into the text "null", so the error
				// message is always built.
				String errorCode = String.valueOf(it.getErrorCode());
				String errorMessage = String.valueOf(it.getErrorMessage());
				result = Single.error((Throwable) (new java.lang.Throwable("ErrorCode: " + errorCode + " with errorMessage: " + errorMessage)));
			}

			return result;
		}).retry(3L));
		Intrinsics.checkNotNullExpressionValue(single, "");
		return single;
	}

	// Stores the id set again without the given onboarding id.
	private final Empty removeSeen(String onboardingId) {
		Iterable seenIds = this.seenStorage.getSeenIds();
		Collection remaining = new ArrayList();
		Iterator iterator = seenIds.iterator();

		while (iterator.hasNext()) {
			Object element = iterator.next();
			String it = (String) element;
			if (!Intrinsics.areEqual(it, onboardingId)) {
				remaining.add(element);
			}
		}

		// LinkedHashSet keeps the stored order of the remaining ids and drops duplicates; an id
		// not in the set is still saved back unchanged.
		Set remainingSet = new java.util.LinkedHashSet(remaining);
		this.seenStorage.saveSeenIds(remainingSet);
		return Empty.INSTANCE;
	}
}
