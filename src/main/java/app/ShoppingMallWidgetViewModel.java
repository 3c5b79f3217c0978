/*
 * Loads the details of one shopping mall for a widget and publishes them through postData or
 * postError. The mall id comes from the current ShoppingMallWidgetConfiguration. Each
 * configuration change calls loadShoppingMallDetails, which starts a fetch on the repository,
 * delivers the result on the main scheduler and registers the subscription with addSubscription.
 * With no configuration set, an error is posted instead of a fetch. hasFile answers separately,
 * from the user information manager.
 */
package app;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.core.ShoppingMallWidgetDetails;
import pl.ixvenia.datasource.model.core.WidgetTab;

public final class ShoppingMallWidgetViewModel extends ConfigurableViewModel<ShoppingMallWidgetDetails, ShoppingMallWidgetViewModel.ShoppingMallWidgetConfiguration> {
   private final o.ShoppingMallRepository searchInteractor;
   private final UserInformationManager userInformationManager;

   public final void loadShoppingMallDetails() {
      AppLog.Companion.debug("VIEWMODEL UNICORN: " + ShoppingMallWidgetViewModel.class.getSimpleName() + ".loadShoppingMallDetails (" + this.hashCode() + ')');
      ShoppingMallWidgetConfiguration configuration = this.currentConfiguration();
      io.reactivex.disposables.Disposable handle;
      // When currentConfiguration returns null no fetch starts and handle stays null, which leads
      // to the error post below.
      if (configuration != null) {
         String shoppingMallId = configuration.shoppingMallId();
         ShoppingMallWidgetViewModel viewModel = this;
         // observeOn moves both callbacks to the main scheduler; the lambdas capture viewModel so
         // the static handlers can post to this instance.
         io.reactivex.disposables.Disposable subscription = ((o.setContentPadding<ShoppingMallWidgetDetails>) o.ShoppingMallRepository.fetchMall$default(searchInteractor, shoppingMallId, null, 2, null)).observeOn(AppSchedulers.main()).subscribe(details -> onDetailsLoaded(viewModel, details), error -> onDetailsError(viewModel, error));
         Checks.requireValue(subscription, "");
         handle = addSubscription(subscription);
      } else {
         handle = null;
      }

      // Reached when there is no configuration, or when addSubscription returns null; the posted
      // error carries no message.
      if (handle == null) {
         postError(new NullPointerException());
      }

   }

   private static final void onDetailsLoaded(ShoppingMallWidgetViewModel viewModel, ShoppingMallWidgetDetails details) {
      Checks.requireParameter(viewModel, "");
      Checks.requireValue(details, "");
      viewModel.postData(details);
   }

   private static final void onDetailsError(ShoppingMallWidgetViewModel viewModel, Throwable error) {
      Checks.requireParameter(viewModel, "");
      Checks.requireValue((Object)error, "");
      viewModel.postError(error);
   }

   @Override
   protected void onConfigurationChanged() {
      AppLog.Companion.debug("VIEWMODEL UNICORN: " + ShoppingMallWidgetViewModel.class.getSimpleName() + ".onConfigurationChanged (" + this.hashCode() + ')');
      // Each new configuration triggers a reload, so the widget follows the latest mall id.
      this.loadShoppingMallDetails();
   }

   public final boolean hasFile() {
      return userInformationManager.receiveFile();
   }

   /**
    * The debug lines here and in the two methods above include hashCode, so calls on one instance
    * can be matched in the log.
    */
   public ShoppingMallWidgetViewModel(o.ShoppingMallRepository searchInteractor, UserInformationManager userInformationManager) {
      Checks.requireParameter(searchInteractor, "");
      Checks.requireParameter(userInformationManager, "");
      this.searchInteractor = searchInteractor;
      this.userInformationManager = userInformationManager;
      AppLog.Companion logger = AppLog.Companion;
      String className = ShoppingMallWidgetViewModel.class.getSimpleName();
      logger.debug("VIEWMODEL UNICORN: " + className + ".init (" + this.hashCode() + ')');
   }

   /**
    * Value type for the widget's settings: the mall id goes through requireParameter, while
    * tabType is not checked, and both equals and hashCode allow it to be null.
    */
   public static final class ShoppingMallWidgetConfiguration {
      private String shoppingMallId;
      private WidgetTab.Type tabType;

      public final String shoppingMallId() {
         return this.shoppingMallId;
      }

      public final WidgetTab.Type tabType() {
         return this.tabType;
      }

      public ShoppingMallWidgetConfiguration(String shoppingMallId, WidgetTab.Type tabType) {
         Checks.requireParameter(shoppingMallId, "");
         this.shoppingMallId = shoppingMallId;
         this.tabType = tabType;
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof ShoppingMallWidgetConfiguration)) {
            return false;
         } else {
            ShoppingMallWidgetConfiguration it = (ShoppingMallWidgetConfiguration)other;
            if(! Checks.areEqual((Object)this.shoppingMallId, (Object)it.shoppingMallId)) {
               return false;
            } else if(this.tabType != it.tabType) {
               return false;
            } else {
               return true;
            }
         }
      }


      @Override
      public int hashCode() {
         // Combines the hashes as idHash * 31 + tabHash, using 0 for a null tab type; an id hash
         // of 2 with no tab gives 62.
         int result = this.shoppingMallId.hashCode() * 31;
         WidgetTab.Type type = this.tabType;
         int typeHash = 0;
         if (type != null) {
            typeHash = type.hashCode();
         }

         return result + typeHash;
      }


      @Override
      public String toString() {
         return "ShoppingMallWidgetConfiguration(shoppingMallId=" + this.shoppingMallId + ", tabType=" + this.tabType + ")";
      }
   }
}
