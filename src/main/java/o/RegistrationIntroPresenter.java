/*
 * Loads the registration intro assets for an IntroType and an optional value id from
 * AssetsService, and publishes them through the inherited result stream as loading, success or
 * error. Loading is posted at subscription, before the request completes, and results and errors
 * are handled on the main thread. Each subscription is added to the inherited disposables.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.AssetsService;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.response.output.RegistrationAssetsOutput;

public final class RegistrationIntroPresenter extends ResultViewModel<RegistrationAssetsOutput> {
   private final AssetsService repository;

   public RegistrationIntroPresenter(AssetsService repository) {
      super();
      NullChecks.checkParameter(repository, "");
      this.repository = repository;
   }

   public final void loadAssets(IntroType type, String registrationValueId) {
      NullChecks.checkParameter(type, "");
      RegistrationIntroPresenter presenter = this;
      // doOnSubscribe posts loading as the request starts; observeOn moves the success and error
      // callbacks to the main thread.
      SubscriptionHandle handle = this.repository.getRegistrationAssets(type, registrationValueId)
            .doOnSubscribe((ValueConsumer<SubscriptionHandle>) subscription -> {
               onSubscribed(presenter, subscription);
            }).observeOn(MainThreadScheduler.get())
            .subscribe(output -> onAssetsLoaded(presenter, output), error -> onAssetsFailed(presenter, error));
      NullChecks.checkValue(handle, "");
      // Each call adds its own handle, so a retry adds another subscription alongside earlier
      // ones.
      Subscriptions.addTo(handle, this.getDisposables());
   }

   private static final void onSubscribed(RegistrationIntroPresenter presenter, SubscriptionHandle handle) {
      NullChecks.checkParameter(presenter, "");
      presenter.postLoading();
   }

   private static final void onAssetsLoaded(RegistrationIntroPresenter presenter, RegistrationAssetsOutput output) {
      NullChecks.checkParameter(presenter, "");
      NullChecks.checkValue(output, "");
      // The loaded assets become the success result that RegistrationIntroFragment shows.
      presenter.postSuccess(output);
   }

   private static final void onAssetsFailed(RegistrationIntroPresenter presenter, Throwable error) {
      NullChecks.checkParameter(presenter, "");
      NullChecks.checkValue(error, "");
      // The error is passed on unchanged; the fragment turns it into an error view with retry.
      presenter.postError(error);
   }
}
