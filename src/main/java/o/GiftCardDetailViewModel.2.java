/*
 * Backs a gift card detail screen by publishing a sequence of GiftCardDetailState values on one
 * LiveData stream, plus a Boolean close event. Loading goes through shareGiftCardLink: its success
 * stores the wish and a GiftCardDetailInfo, then renderDetails publishes the asset, the status
 * text, the card details and the action buttons that the wish's status selects, and ends with
 * Loading(false). The button handlers onSendClick and onActionClick switch on the same status to
 * publish navigation states or start further request chains (fetch, refund, payment, delete,
 * mail). Most chains follow one pattern: Loading(true) when subscribed, a result state on success,
 * and Error carrying the localized message, or "" when it is null, on failure. wish and
 * giftCardInfo must be set before any method that reads the status runs.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import java.util.Arrays;

import kotlin.jvm.internal.StringCompanionObject;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailEntity;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishCardResponse;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishStatus;
import pl.ixvenia.datasource.model.response.giftcard.tpay.GeneratePaymentLinkResponse;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.prd.R;

public final class GiftCardDetailViewModel extends BaseViewModel {
   /**
    * Public and also reachable through getWish and setWish. onShareSuccess replaces it on each
    * successful load. Every status-driven method reads it through getWish() with no null check, so
    * calling them before the first load throws NullPointerException.
    */
   public GiftCardDetailEntity.GiftCardDetailWishEntity wish;
   /**
    * The single stream for every screen state. setValue must run on the main thread, which is why
    * each chain passes AndroidSchedulers.mainThread() before its handlers. Each setValue replaces
    * the previous value, so an observer that is not active only receives the last state of a
    * burst, for example the Loading(false) that ends renderDetails.
    */
   private final MutableLiveData<GiftCardDetailState> stateLiveData;
   private final BuilderWrapper tpayInteractor;
   private final UserInformationManager userInformationManager;
   private final GiftCardInteractor giftCardInteractor;
   private final ResourceProvider resources;
   /**
    * Set only by onDebitCardRequested, and only with TRUE.
    */
   private final CloseEvent<Boolean> closeEvent;
   private final GiftCardShareInteractor shareInteractor;
   public static final Companion Companion = new Companion(null);
   /**
    * Assigned only in onShareSuccess. renderDetails reads its gift card and asset, and
    * onFetchSuccess copies it, so both need a successful share load first.
    */
   private GiftCardDetailInfo giftCardInfo;
   /**
    * Starts false and only requestDebitCard sets it, to true. Nothing in this class resets it, so
    * once set it changes every later render of an activated status.
    */
   private boolean debitCardRequested;

   /**
    * stateLiveData starts with no value, so observers get nothing until the first setValue.
    */
   public GiftCardDetailViewModel(ResourceProvider resources, GiftCardShareInteractor shareInteractor, GiftCardInteractor giftCardInteractor, BuilderWrapper tpayInteractor, UserInformationManager userInformationManager) {
      super();
      this.resources = resources;
      this.shareInteractor = shareInteractor;
      this.giftCardInteractor = giftCardInteractor;
      this.tpayInteractor = tpayInteractor;
      this.userInformationManager = userInformationManager;
      this.stateLiveData = new MutableLiveData<>();
      this.closeEvent = new CloseEvent<>();
   }

   public final GiftCardDetailEntity.GiftCardDetailWishEntity getWish() {
      return this.wish;
   }

   public final void setWish(GiftCardDetailEntity.GiftCardDetailWishEntity wish) {
      this.wish = wish;
   }

   public final LiveData<GiftCardDetailState> getState() {
      return this.stateLiveData;
   }

   public final CloseEvent<Boolean> getCloseEvent() {
      return this.closeEvent;
   }

   public final void shareGiftCardLink(String id) {
      // Uses the interactor's $default overload: the two string resources go in as the shared
      // link's title and description, and the trailing literals are passed as they stand. The
      // first handler publishes Loading(true). Success and failure are routed to onShareSuccess
      // and onShareError. Besides sharing, this chain is the card's load path, because its result
      // carries both the wish response and the detail info.
      CardViewApi17Impl disposable = GiftCardShareInteractor.createShareLink$default(this.shareInteractor, id, null, this.resources.getString(R.string.gift_card_shared_link_social_media_title), this.resources.getString(R.string.gift_card_shared_link_social_media_description), 2, null).onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).ICustomTabsCallback((Consumer<CardViewApi17Impl>) subscription -> {
         GiftCardDetailViewModel.showShareLoading(this, subscription);
      }).extraCallback(result -> {
         GiftCardDetailViewModel.onShareSuccess(this, result);
      }, error -> {
         GiftCardDetailViewModel.onShareError(this, error);
      });
      this.addDisposable(disposable);
   }

   private static final void showShareLoading(GiftCardDetailViewModel viewModel, CardViewApi17Impl subscription) {
      viewModel.stateLiveData.setValue(new GiftCardDetailState.Loading(true));
   }

   private static final void onShareSuccess(GiftCardDetailViewModel viewModel, getFinalY result) {
      // Both the wish and the info are stored before renderDetails, which reads both. Each payload
      // is cast, so a result holding other types throws ClassCastException here.
      viewModel.setWish(((GiftCardDetailWishCardResponse) result.extraCallback()).getData());
      viewModel.giftCardInfo = (GiftCardDetailInfo) result.onNavigationEvent();
      viewModel.renderDetails();
   }

   private static final void onShareError(GiftCardDetailViewModel viewModel, Throwable error) {
      // Logs the failure under this tag before publishing, so the log is written even when no
      // observer is active.
      DataBindingUtil.onNavigationEvent.onMessageChannelReady(error, "initCardDetailError");
      MutableLiveData<GiftCardDetailState> state = viewModel.stateLiveData;
      String localizedMessage = error.getLocalizedMessage();
      String message = localizedMessage;
      // getLocalizedMessage may return null, and Error always gets a non-null string. The same
      // fallback appears in the other error handlers.
      if (localizedMessage == null) {
         message = "";
      }

      state.setValue(new GiftCardDetailState.Error(message));
   }

   public final void share() {
      // Re-runs the load chain for the current wish's id, which replaces the wish and re-renders
      // on success.
      this.shareGiftCardLink(this.getWish().getId());
   }

   public final void sendMail() {
      // No Loading state is shown on either outcome. Success goes to the empty onMailSent, and
      // failure is only logged by logMailError, so the screen state never changes through this
      // call.
      CardViewApi17Impl disposable = this.giftCardInteractor.sendGiftCardMail(this.getWish().getId(), this.getWish().getShareUrl()).extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).onNavigationEvent(GiftCardDetailViewModel::onMailSent, GiftCardDetailViewModel::logMailError);
      this.addDisposable(disposable);
   }

   private static final void logMailError(Throwable error) {
      DataBindingUtil.onNavigationEvent.onMessageChannelReady(error, "sendGiftCardMailError");
   }

   public final void deleteGiftCard() {
      // Publishes Loading(true) on subscribe. Success publishes the Deleted singleton and then
      // logs the output. Failure publishes Error and then logs.
      CardViewApi17Impl disposable = this.shareInteractor.deleteGiftCard(this.getWish().getId()).onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).ICustomTabsCallback((Consumer<CardViewApi17Impl>) subscription -> {
         GiftCardDetailViewModel.showDeleteLoading(this, subscription);
      }).extraCallback(output -> {
         GiftCardDetailViewModel.onDeleteSuccess(this, output);
      }, error -> {
         GiftCardDetailViewModel.onDeleteError(this, error);
      });
      this.addDisposable(disposable);
   }

   private static final void showDeleteLoading(GiftCardDetailViewModel viewModel, CardViewApi17Impl subscription) {
      viewModel.stateLiveData.setValue(new GiftCardDetailState.Loading(true));
   }

   private static final void onDeleteSuccess(GiftCardDetailViewModel viewModel, BaseOutput output) {
      viewModel.stateLiveData.setValue(GiftCardDetailState.Deleted.INSTANCE);
      // The output object is turned into text by string concatenation, so the log shows its
      // toString.
      DataBindingUtil.onNavigationEvent.onMessageChannelReady("deleteGiftCardStataus: " + output + ".commonServiceOutput.resultStatus.success", new Object[0]);
   }

   private static final void onDeleteError(GiftCardDetailViewModel viewModel, Throwable error) {
      MutableLiveData<GiftCardDetailState> state = viewModel.stateLiveData;
      String localizedMessage = error.getLocalizedMessage();
      String message = localizedMessage;
      if (localizedMessage == null) {
         message = "";
      }

      state.setValue(new GiftCardDetailState.Error(message));
      DataBindingUtil.onNavigationEvent.onMessageChannelReady(error, "deleteGiftCardError");
   }

   public final void onSendClick() {
      // The sendCard event is tracked for every status, before the switch decides anything.
      app.GiftCardEvents.INSTANCE.sendCard();
      GiftCardDetailWishStatus statusType = this.getWish().getStatusType();
      // Only two statuses change state: an inactive ordered card gets SendEnabled(false), and an
      // ordered card not yet sent gets SendEnabled(true). Any other status publishes nothing, and
      // a null status makes the enum switch throw NullPointerException.
      switch (statusType) {
         case ORDERED_IN_ACTIVE:
            this.stateLiveData.setValue(new GiftCardDetailState.SendEnabled(false));
            break;
         case ORDERED_NOT_SENT:
            this.stateLiveData.setValue(new GiftCardDetailState.SendEnabled(true));
            break;
         default:
            break;
      }

   }

   public final void onActionClick() {
      GiftCardDetailWishStatus statusType = this.getWish().getStatusType();
      // Each status tracks its own analytics event, then either publishes a navigation state or
      // starts a request. Statuses that are not listed do nothing.
      switch (statusType) {
         case ORDERED_IN_ACTIVE:
            app.GiftCardEvents.INSTANCE.sendReminder();
            // The inactive and not-sent cases build the same Share state from the wish's url, id
            // and status. They differ only in the final flag, false here and true below, and in
            // the tracked event.
            this.stateLiveData.setValue(new GiftCardDetailState.Share(this.getWish().getShareUrl(), this.getWish().getId(), this.getWish().getStatus(), false));
            break;
         case ORDERED_NOT_SENT:
            app.GiftCardEvents.INSTANCE.sendCard();
            this.stateLiveData.setValue(new GiftCardDetailState.Share(this.getWish().getShareUrl(), this.getWish().getId(), this.getWish().getStatus(), true));
            break;
         case RECEIVED_IN_ACTIVE:
            app.GiftCardEvents.INSTANCE.activate();
            // Activation does not publish a screen directly. It reloads the card, and
            // onFetchSuccess then picks the details variant.
            this.fetchGiftCard(this.getWish().getId());
            break;
         case RECEIVED_VERIFICATION_FAILED:
            app.GiftCardEvents.INSTANCE.verificationRetry();
            this.stateLiveData.setValue(GiftCardDetailState.RetryVerification.INSTANCE);
            break;
         case ORDERED_EXPIRED:
            app.GiftCardEvents.INSTANCE.returnMoney();
            // Passing false means the refund runs without any Loading states.
            this.startRefund(false);
            break;
         case ORDERED_PAYMENT_PROCESSING:
            GoodieAnalytics.INSTANCE.trackRefreshClick();
            // Re-runs the share load, whose success replaces the wish and re-renders. For a card
            // whose payment is still processing this acts as a refresh, and the refresh click is
            // tracked.
            this.shareGiftCardLink(this.getWish().getId());
            break;
         case ORDERED_NOT_PAID:
            this.startPayProcess();
            break;
         default:
            break;
      }

   }

   /**
    * Same subscribe and Loading(true) pattern as the other chains. Only its success handler reads
    * the user's verification state.
    */
   private final void fetchGiftCard(String id) {
      CardViewApi17Impl disposable = this.shareInteractor.getGiftCard(id).onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).ICustomTabsCallback((Consumer<CardViewApi17Impl>) subscription -> {
         GiftCardDetailViewModel.showFetchLoading(this, subscription);
      }).extraCallback(output -> {
         GiftCardDetailViewModel.onFetchSuccess(this, output);
      }, error -> {
         GiftCardDetailViewModel.onFetchError(this, error);
      });
      this.addDisposable(disposable);
   }

   private static final void showFetchLoading(GiftCardDetailViewModel viewModel, CardViewApi17Impl subscription) {
      viewModel.stateLiveData.setValue(new GiftCardDetailState.Loading(true));
   }

   private static final void onFetchSuccess(GiftCardDetailViewModel viewModel, BaseOutput output) {
      // The branches are checked in order. A server user communication wins over everything else.
      // Otherwise a verified user gets VerifiedDetails and any other user gets Details, both built
      // from the same copy.
      if (output.hasUserCommunication()) {
         MutableLiveData<GiftCardDetailState> state = viewModel.stateLiveData;
         UserCommunication userCommunication = output.getCommonServiceOutput().getUserCommunication();
         state.setValue(new GiftCardDetailState.Communication(userCommunication));
      } else if (viewModel.userInformationManager.isUserVerified()) {
         MutableLiveData<GiftCardDetailState> state = viewModel.stateLiveData;
         // Copies giftCardInfo with the wish's id and recipient phone number passed in, so
         // giftCardInfo must already hold a loaded value or the copy fails.
         GiftCardDetailInfo details = GiftCardDetailInfo.copy$default(viewModel.giftCardInfo, viewModel.getWish().getId(), viewModel.getWish().getRecipientPhoneNumber(), null, null, null, null, null, null, false, null, null, 2044, null);
         state.setValue(new GiftCardDetailState.VerifiedDetails(details));
      } else {
         MutableLiveData<GiftCardDetailState> state = viewModel.stateLiveData;
         GiftCardDetailInfo details = GiftCardDetailInfo.copy$default(viewModel.giftCardInfo, viewModel.getWish().getId(), viewModel.getWish().getRecipientPhoneNumber(), null, null, null, null, null, null, false, null, null, 2044, null);
         state.setValue(new GiftCardDetailState.Details(details));
      }

      // Published after whichever branch ran, so Loading(false) is always the last value of a
      // successful fetch.
      viewModel.stateLiveData.setValue(new GiftCardDetailState.Loading(false));
   }

   private static final void onFetchError(GiftCardDetailViewModel viewModel, Throwable error) {
      MutableLiveData<GiftCardDetailState> state = viewModel.stateLiveData;
      String localizedMessage = error.getLocalizedMessage();
      String message = localizedMessage;
      if (localizedMessage == null) {
         message = "";
      }

      state.setValue(new GiftCardDetailState.Error(message));
   }

   public final String getUserEmail() {
      // Assumes the user data is present, because getEmail is called on it directly.
      return this.userInformationManager.getUserData().getEmail();
   }

   // Closes the screen unless the debit card has already been requested.
   private final void onDebitCardRequested() {
      // Reached from renderDetails for the two activated statuses. Until requestDebitCard has run
      // once, the screen closes. After that, every render republishes the debit card and action
      // states instead.
      if (this.debitCardRequested) {
         this.requestDebitCard();
      } else {
         this.closeEvent.setValue(Boolean.TRUE);
      }

   }

   public final void requestDebitCard() {
      // The flag is set before anything is published, so renders that follow take the
      // requestDebitCard branch in onDebitCardRequested.
      this.debitCardRequested = true;
      String rewardId = this.getWish().getRewardId();
      // With no reward id no CardDetails is published, but the Actions state below is still
      // published.
      if (rewardId != null) {
         GiftCardDetailEntity.DebitCardModel debitCard = new GiftCardDetailEntity.DebitCardModel(rewardId);
         this.stateLiveData.setValue(new GiftCardDetailState.CardDetails(debitCard, false, false, 6, null));
      }

      MutableLiveData<GiftCardDetailState> state = this.stateLiveData;
      boolean canBeArchived = this.getWish().getCanBeArchived();
      // Published whether or not a debit card was shown. The button text is null and the archive
      // option follows the wish's canBeArchived. The other literals are passed as they stand.
      state.setValue(new GiftCardDetailState.Actions(null, true, false, false, false, false, canBeArchived, 61, null));
   }

   // Publishes the asset, info text and actions for the current wish status.
   private final void renderDetails() {
      // getGiftCard() is called without a check, so giftCardInfo and its gift card must be
      // present. The Asset state is published only when the asset is non-null.
      Asset asset = this.giftCardInfo.getGiftCard().getAsset();
      if (asset != null) {
         MutableLiveData<GiftCardDetailState> state = this.stateLiveData;
         state.setValue(new GiftCardDetailState.Asset(asset, this.giftCardInfo));
      }

      GiftCardDetailWishStatus statusType = this.getWish().getStatusType();
      // Most cases publish, in this order, Info, sometimes CardDetails for the wish, and Actions
      // with a status-specific button text. A status that is not listed publishes only the
      // optional asset and the final Loading(false).
      switch (statusType) {
         case ORDERED_IN_ACTIVE: {
            // formatYear turns the activation expiry into the year text. That text is inserted
            // into the info template and also passed as Info's second value.
            String year = this.formatYear(this.getWish().getActivationExpirationDate());
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String info = String.format(this.resources.getString(R.string.gift_card_detail_info_ordered_inactive), Arrays.copyOf(new Object[]{year}, 1));
            this.stateLiveData.setValue(new GiftCardDetailState.Info(info, year, false, 4, null));
            // Unlike the received cases, the ordered cases that show card details pass the wish
            // itself as the card model.
            this.stateLiveData.setValue(new GiftCardDetailState.CardDetails(this.getWish(), false, false));
            MutableLiveData<GiftCardDetailState> state = this.stateLiveData;
            String button = this.resources.getString(R.string.gift_card_detail_btn_remind_about_present);
            state.setValue(new GiftCardDetailState.Actions(button, false, false, true, false, false, false, 118, null));
            break;
         }
         case ORDERED_NOT_SENT: {
            MutableLiveData<GiftCardDetailState> state = this.stateLiveData;
            String info = this.resources.getString(R.string.gift_card_detail_info_ordered_not_sent);
            state.setValue(new GiftCardDetailState.Info(info, null, false, 6, null));
            this.stateLiveData.setValue(new GiftCardDetailState.CardDetails(this.getWish(), false, false));
            MutableLiveData<GiftCardDetailState> actionsState = this.stateLiveData;
            String button = this.resources.getString(R.string.gift_card_detail_btn_send);
            actionsState.setValue(new GiftCardDetailState.Actions(button, false, true, true, true, false, false, 98, null));
            break;
         }
         case RECEIVED_IN_ACTIVE: {
            String year = this.formatYear(this.getWish().getActivationExpirationDate());
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // Same year handling as the inactive ordered card, but without a CardDetails state.
            String info = String.format(this.resources.getString(R.string.gift_card_detail_info_received_inactive), Arrays.copyOf(new Object[]{year}, 1));
            this.stateLiveData.setValue(new GiftCardDetailState.Info(info, year, false, 4, null));
            MutableLiveData<GiftCardDetailState> state = this.stateLiveData;
            String button = this.resources.getString(R.string.gift_card_detail_btn_active);
            state.setValue(new GiftCardDetailState.Actions(button, false, false, false, false, false, false, 126, null));
            break;
         }
         case RECEIVED_VERIFICATION_FAILED: {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = this.resources.getString(R.string.gift_card_detail_info_received_verify_failed);
            Object[] args = new Object[1];
            String rejectionReason = this.getWish().getRejectionReason();
            // A null rejection reason becomes "" both in the formatted text and in the Info
            // state's second value. This keeps String.format from printing the word null.
            args[0] = rejectionReason == null ? "" : rejectionReason;
            String info = String.format(format, Arrays.copyOf(args, 1));
            MutableLiveData<GiftCardDetailState> state = this.stateLiveData;
            String reason = this.getWish().getRejectionReason();
            if (reason == null) {
               reason = "";
            }

            state.setValue(new GiftCardDetailState.Info(info, reason, false, 4, null));
            MutableLiveData<GiftCardDetailState> actionsState = this.stateLiveData;
            String button = this.resources.getString(R.string.gift_card_detail_btn_verification_retry);
            actionsState.setValue(new GiftCardDetailState.Actions(button, false, false, false, false, false, false, 126, null));
            break;
         }
         case ORDERED_EXPIRED: {
            // The link text is both inserted into the expired-card template and passed as Info's
            // second value.
            String link = this.resources.getString(R.string.gift_card_detail_info_ordered_expired_link);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String info = String.format(this.resources.getString(R.string.gift_card_detail_info_ordered_expired), Arrays.copyOf(new Object[]{link}, 1));
            this.stateLiveData.setValue(new GiftCardDetailState.Info(info, link, false, 4, null));
            MutableLiveData<GiftCardDetailState> state = this.stateLiveData;
            String button = this.resources.getString(R.string.gift_card_detail_btn_withdraw);
            state.setValue(new GiftCardDetailState.Actions(button, false, false, false, false, false, false, 126, null));
            break;
         }
         case ORDERED_PAYMENT_PROCESSING: {
            MutableLiveData<GiftCardDetailState> state = this.stateLiveData;
            String info = this.resources.getString(R.string.gift_card_detail_info_ordered_payment_processing);
            state.setValue(new GiftCardDetailState.Info(info, null, false, 6, null));
            this.stateLiveData.setValue(new GiftCardDetailState.CardDetails(this.getWish(), false, false));
            MutableLiveData<GiftCardDetailState> actionsState = this.stateLiveData;
            String button = this.resources.getString(R.string.gift_card_detail_btn_refresh);
            actionsState.setValue(new GiftCardDetailState.Actions(button, false, false, false, false, false, false, 126, null));
            break;
         }
         case ORDERED_NOT_PAID: {
            MutableLiveData<GiftCardDetailState> state = this.stateLiveData;
            String info = this.resources.getString(R.string.gift_card_detail_info_ordered_card_not_paid);
            state.setValue(new GiftCardDetailState.Info(info, null, false, 6, null));
            this.stateLiveData.setValue(new GiftCardDetailState.CardDetails(this.getWish(), false, false));
            MutableLiveData<GiftCardDetailState> actionsState = this.stateLiveData;
            String button = this.resources.getString(R.string.gift_card_detail_btn_pay);
            actionsState.setValue(new GiftCardDetailState.Actions(button, false, false, false, false, true, false, 94, null));
            break;
         }
         case RECEIVED_ACTIVATE_NO_THANKS:
         case RECEIVED_ACTIVATE_THANKS:
            // These two statuses publish no Info of their own. onDebitCardRequested either fires
            // the close event or shows the debit card and its actions.
            this.onDebitCardRequested();
            break;
         case RECEIVED_DURING_VERIFICATION: {
            MutableLiveData<GiftCardDetailState> state = this.stateLiveData;
            String info = this.resources.getString(R.string.gift_card_detail_info_received_verify_in_process);
            // Both pending received statuses pass true as Info's third value, while the other Info
            // states in this switch pass false.
            state.setValue(new GiftCardDetailState.Info(info, null, true, 2, null));
            break;
         }
         case RECEIVED_CREATION_PENDING: {
            MutableLiveData<GiftCardDetailState> state = this.stateLiveData;
            String info = this.resources.getString(R.string.gift_card_detail_info_received_creation_pending);
            state.setValue(new GiftCardDetailState.Info(info, null, true, 2, null));
            break;
         }
         case ORDERED_ACTIVE_THANKS: {
            MutableLiveData<GiftCardDetailState> state = this.stateLiveData;
            String info = this.resources.getString(R.string.gift_card_detail_info_ordered_active);
            state.setValue(new GiftCardDetailState.Info(info, null, false, 6, null));
            break;
         }
         case ORDERED_ACTIVE_NO_THANKS: {
            MutableLiveData<GiftCardDetailState> state = this.stateLiveData;
            String info = this.resources.getString(R.string.gift_card_detail_info_ordered_active);
            state.setValue(new GiftCardDetailState.Info(info, null, false, 6, null));
            break;
         }
         case RECEIVED_ACTIVE_WITH_PENDING_PERSONAL_DATA_VERIFICATION:
            // Each personal-data verification status publishes exactly one state:
            // PersonalDataPending with the wish id, or UserValidation with the in-progress or
            // failure status.
            this.stateLiveData.setValue(new GiftCardDetailState.PersonalDataPending(this.getWish().getId()));
            break;
         case RECEIVED_ACTIVE_WITH_IN_PROGRESS_PERSONAL_DATA_VERIFICATION:
            this.stateLiveData.setValue(new GiftCardDetailState.UserValidation(GiftCardDetailState.UserValidation.Status.UserValidationInProgress));
            break;
         case RECEIVED_ACTIVE_WITH_NEGATIVE_PERSONAL_DATA_VERIFICATION:
            this.stateLiveData.setValue(new GiftCardDetailState.UserValidation(GiftCardDetailState.UserValidation.Status.UserValidationFailure));
            break;
         default:
            break;
      }

      // Ends every render, including one in which the close event has already fired.
      this.stateLiveData.setValue(new GiftCardDetailState.Loading(false));
   }

   /**
    * showLoading controls both the Loading(true) on subscribe and the Loading(false) from the
    * no-argument callback. onActionClick passes false, so that refund shows neither.
    */
   public final void startRefund(boolean showLoading) {
      CardViewApi17Impl disposable = this.shareInteractor.refundGiftCard(this.getWish().getId()).onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).ICustomTabsCallback((Consumer<CardViewApi17Impl>) subscription -> {
         GiftCardDetailViewModel.showRefundLoading(showLoading, this, subscription);
      }).onMessageChannelReady(() -> {
         GiftCardDetailViewModel.hideRefundLoading(showLoading, this);
      }).extraCallback(output -> {
         // A successful refund publishes Communication only when the server sends a user
         // communication; otherwise the state is left unchanged.
         GiftCardDetailViewModel.onRefundSuccess(this, output);
      }, error -> {
         GiftCardDetailViewModel.onRefundError(this, error);
      });
      getLimitBoundsTo.onMessageChannelReady(disposable, this.getDisposables());
   }

   private static final void showRefundLoading(boolean showLoading, GiftCardDetailViewModel viewModel, CardViewApi17Impl subscription) {
      if (showLoading) {
         viewModel.stateLiveData.setValue(new GiftCardDetailState.Loading(true));
      }

   }

   private static final void hideRefundLoading(boolean showLoading, GiftCardDetailViewModel viewModel) {
      if (showLoading) {
         viewModel.stateLiveData.setValue(new GiftCardDetailState.Loading(false));
      }

   }

   private static final void onRefundSuccess(GiftCardDetailViewModel viewModel, BaseOutput output) {
      if (output.hasUserCommunication()) {
         MutableLiveData<GiftCardDetailState> state = viewModel.stateLiveData;
         UserCommunication userCommunication = output.getCommonServiceOutput().getUserCommunication();
         state.setValue(new GiftCardDetailState.Communication(userCommunication));
      }

   }

   private static final void onRefundError(GiftCardDetailViewModel viewModel, Throwable error) {
      // Logs first, then publishes Error with the localized message or "".
      DataBindingUtil.onNavigationEvent.onMessageChannelReady(error, "startRefundProcess");
      String localizedMessage = error.getLocalizedMessage();
      viewModel.stateLiveData.setValue(new GiftCardDetailState.Error(localizedMessage != null ? localizedMessage : ""));
   }

   public final void startPaymentLink(String id) {
      // Fetches the payment link by the id that is passed, with no Loading states. It shares
      // onPaymentLinkReceived and onPayError with startPayProcess.
      CardViewApi17Impl disposable = this.tpayInteractor.getTpayPaymentLink(id).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> {
         GiftCardDetailViewModel.onPaymentLinkReceived(this, response);
      }, error -> {
         GiftCardDetailViewModel.onPayError(this, error);
      });
      getLimitBoundsTo.onMessageChannelReady(disposable, this.getDisposables());
   }

   private final void startPayProcess() {
      // Requests payment for the wish's initial balance and id. Loading(true) is published on
      // subscribe and Loading(false) from the no-argument callback, and the response goes to the
      // same handler as startPaymentLink.
      CardViewApi17Impl disposable = this.shareInteractor.payGiftCard(this.getWish().getInitialBalance(), this.getWish().getId()).onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).ICustomTabsCallback((Consumer<CardViewApi17Impl>) subscription -> {
         GiftCardDetailViewModel.showPayLoading(this, subscription);
      }).onMessageChannelReady(() -> {
         GiftCardDetailViewModel.hidePayLoading(this);
      }).extraCallback(response -> {
         GiftCardDetailViewModel.onPaymentLinkReceived(this, response);
      }, error -> {
         GiftCardDetailViewModel.onPayError(this, error);
      });
      getLimitBoundsTo.onMessageChannelReady(disposable, this.getDisposables());
   }

   private static final void showPayLoading(GiftCardDetailViewModel viewModel, CardViewApi17Impl subscription) {
      viewModel.stateLiveData.setValue(new GiftCardDetailState.Loading(true));
   }

   private static final void hidePayLoading(GiftCardDetailViewModel viewModel) {
      viewModel.stateLiveData.setValue(new GiftCardDetailState.Loading(false));
   }

   private static final void onPaymentLinkReceived(GiftCardDetailViewModel viewModel, GeneratePaymentLinkResponse response) {
      // The payment data is converted with the current wish's initial balance and id, so the wish
      // must be set before either payment chain returns.
      TpayPaymentData paymentData = response.convertToTpayDataModel(viewModel.getWish().getInitialBalance(), viewModel.getWish().getId());
      viewModel.stateLiveData.setValue(new GiftCardDetailState.TpayPayment(paymentData));
   }

   private static final void onPayError(GiftCardDetailViewModel viewModel, Throwable error) {
      DataBindingUtil.onNavigationEvent.onMessageChannelReady(error, "startPayProcess");
      String localizedMessage = error.getLocalizedMessage();
      viewModel.stateLiveData.setValue(new GiftCardDetailState.Error(localizedMessage != null ? localizedMessage : ""));
   }

   private final String formatYear(String date) {
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      // DateFormatter.format converts the server timestamp pattern to day.month.year. The result
      // is inserted into the year template, and that string then serves both as a template
      // argument and as Info's second value in renderDetails.
      String formatted = String.format(this.resources.getString(R.string.gift_card_detail_info_year), Arrays.copyOf(new Object[]{DateFormatter.format(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd.MM.yyyy")}, 1));
      return formatted;
   }

   /**
    * The success callback of sendMail, which changes no state.
    */
   private static final void onMailSent() {
   }

   /**
    * Holds no members. The constructor that takes the Kotlin marker only delegates to the private
    * one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
