/*
 * Loads a debit card's details, decrypts its protected balance and details, and also handles the
 * card's payload, PIN-change request, archiving and copying its number to the clipboard.
 * getCardDetails chains these steps: getDeviceKey feeds onPublicKey, which requests details
 * directly or through fetchDetails and onDetailsOutput. zipBalanceAndDetails then pairs the output
 * with the stored device key backend id, and buildDecrypted decrypts it, turning to
 * onDecryptionError on failure. keyProvider is shared by every step, supplying keys and doing the
 * decryption. The stored backend id is read only so it can be attached to error reports.
 */
package o;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.microsoft.appcenter.crashes.Crashes;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.AuthorizationKeyStatus;
import pl.ixvenia.datasource.model.response.AuthorizationPublicKey;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailPayloadEntity;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetails;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsArchiveRequest;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsDecrypted;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsInput;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsOutput;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsPayloadData;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsPayloadRequest;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardProtectedBalance;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardProtectedDetails;
import pl.ixvenia.datasource.model.response.giftcard.pinverification.RequestPinChangeOutput;
import pl.ixvenia.datasource.model.response.output.AppInfoOutput;
import pl.ixvenia.datasource.model.response.output.CommonServiceOutput;

public final class DebitCardDetailsRepository {
   private final DebitCardApi api;
   private final DebitCardService service;
   private final AppInfoProvider appInfoProvider;
   /**
    * Supplies the device and public keys and decrypts the balance and details strings returned by
    * the service.
    */
   private final AuthorizationKeyProvider keyProvider;
   private final UserInformationManager userInformationManager;
   /**
    * Read only for the DEVICE_KEY_BACKEND_ID entry, which ends up in error reports.
    */
   private final SecureStorage storage;

   public DebitCardDetailsRepository(DebitCardApi debitCardApi, UserInformationManager userInformationManager, DebitCardService debitCardService, AuthorizationKeyProvider keyProvider, SecureStorage storage, AppInfoProvider appInfoProvider) {
      this.api = debitCardApi;
      this.userInformationManager = userInformationManager;
      this.service = debitCardService;
      this.keyProvider = keyProvider;
      this.storage = storage;
      this.appInfoProvider = appInfoProvider;
   }

   /**
    * Passes the request id straight to the service and applies no extra handling.
    */
   public final setContentPadding<RequestPinChangeOutput> requestPinChange(String requestId) {
      return this.service.requestPinChange(requestId);
   }

   /**
    * Each later step receives the previous step's result, so the key lookup, the details request,
    * the pairing with the stored key id and the decryption run in that order. The finished chain
    * is handed Schedulers.io().
    */
   public final setContentPadding<DebitCardDetailsDecrypted> getCardDetails(Context context, String cardId) {
      setContentPadding<DebitCardDetailsDecrypted> cardDetails = this.keyProvider.getDeviceKey().extraCallbackWithResult((key) -> {
         return onPublicKey(this, cardId, key);
      }).extraCallbackWithResult((output) -> {
         return zipBalanceAndDetails(this, output);
      }).extraCallbackWithResult((result) -> {
         return buildDecrypted(this, context, cardId, result);
      }).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
      return cardDetails;
   }

   /**
    * Wraps the three ids in one request object, and the service's payload data is reshaped by
    * toPayloadEntity.
    */
   public final setContentPadding<DebitCardDetailPayloadEntity> getPayload(String cardId, String deviceId, String tokenId) {
      DebitCardDetailsPayloadRequest request = new DebitCardDetailsPayloadRequest(cardId, deviceId, tokenId);
      setContentPadding<DebitCardDetailPayloadEntity> payload = this.service.getPayload(request).extraCallback((data) -> {
         return toPayloadEntity(data);
      });
      return payload;
   }

   /**
    * The number is checked and copied only when the returned value is run, since the work sits
    * inside the emitter callback. Schedulers.io() is handed to it as well.
    */
   public final lambda$connect$0 copyCardNumber(final String cardNumber, final ClipboardManager manager) {
      lambda$connect$0 copy = lambda$connect$0.onNavigationEvent((ShareData) (emitter) -> {
         copyToClipboard(cardNumber, manager, emitter);
      }).ICustomTabsCallback(io.reactivex.schedulers.Schedulers.io());
      return copy;
   }

   /**
    * Wraps the card id in an archive request and returns the service call unchanged.
    */
   public final lambda$connect$0 archiveCard(String cardId) {
      return this.service.archive(new DebitCardDetailsArchiveRequest(cardId));
   }

   /**
    * Sends the error with user, card, device and key ids, then also passes it to ErrorReporter. A
    * null keyId is stored as the text "null", so no map value is null.
    */
   private final void reportError(Context context, Throwable error, String keyId, String cardId) {
      Crashes.trackError(error, MapsKt.mapOf(TuplesKt.to("user_id", this.userInformationManager.getUser().getId()), TuplesKt.to("card_id", cardId), TuplesKt.to("deviceId", DeviceInfo.deviceId(context)), TuplesKt.to("keyId", keyId == null ? "null" : keyId)), null);
      ErrorReporter.INSTANCE.report(error);
   }

   // With a complete stored key the details are requested without sending it; otherwise a key is obtained first.
   private static final setUseCompatPadding<DebitCardDetailsOutput> onPublicKey(final DebitCardDetailsRepository repository, final String cardId, AuthorizationPublicKey publicKey) {
      // A missing or empty backend id skips the value check and falls through to fetching a key.
      CharSequence backendId = publicKey.getBackendId();
      if (backendId != null && backendId.length() != 0) {
         CharSequence value = publicKey.getValue();
         if (value != null && value.length() != 0) {
            // The key argument is null here, so whether the server still holds an active key is
            // decided later from the response's key status.
            return repository.service.getDetails(new DebitCardDetailsInput(cardId, null, 2, null)).extraCallbackWithResult((output) -> {
               return onDetailsOutput(repository, cardId, output);
            });
         }
      }

      // Combines getPublicKey with another getDeviceKey, and the resulting key is sent along with
      // the card id.
      return repository.keyProvider.getPublicKey().onNavigationEvent(repository.keyProvider.getDeviceKey()).extraCallbackWithResult((key) -> {
         return fetchDetails(repository, cardId, key);
      });
   }

   private static final setUseCompatPadding<DebitCardDetailsOutput> fetchDetails(final DebitCardDetailsRepository repository, final String cardId, AuthorizationPublicKey key) {
      return repository.service.getDetails(new DebitCardDetailsInput(cardId, key));
   }

   private static final setUseCompatPadding<DebitCardDetailsOutput> onDetailsOutput(final DebitCardDetailsRepository repository, final String cardId, DebitCardDetailsOutput detailsData) {
      // An Active key status reuses this output as is. Any other status fetches a key and requests
      // the details once more, and that second response's status is not checked.
      return detailsData.getData().getPublicKeyStatusType() == AuthorizationKeyStatus.Active
            ? setContentPadding.onNavigationEvent(detailsData)
            : repository.keyProvider.getPublicKey().onNavigationEvent(repository.keyProvider.getDeviceKey()).extraCallbackWithResult((key) -> {
               return fetchDetailsWithKey(repository, cardId, key);
            });
   }

   /**
    * Same request as fetchDetails; it is reached only from the non-Active branch of
    * onDetailsOutput.
    */
   private static final setUseCompatPadding<DebitCardDetailsOutput> fetchDetailsWithKey(final DebitCardDetailsRepository repository, final String cardId, AuthorizationPublicKey key) {
      return repository.service.getDetails(new DebitCardDetailsInput(cardId, key));
   }

   private static final setUseCompatPadding<getFinalY<getActivityThreadClass<String>, DebitCardDetailsOutput>> zipBalanceAndDetails(final DebitCardDetailsRepository repository, final DebitCardDetailsOutput detailsData) {
      // The stored key id goes first and the details second, and buildDecrypted and
      // onDecryptionError read the pair in that order.
      Motion singles = Motion.extraCallback;
      // The backend id comes from storage rather than from the response, so it reflects the key
      // saved on this device.
      setContentPadding<getActivityThreadClass<String>> keyId = repository.storage.get("DEVICE_KEY_BACKEND_ID");
      setContentPadding<DebitCardDetailsOutput> details = setContentPadding.onNavigationEvent(detailsData);
      return singles.onNavigationEvent(keyId, details);
   }

   private static final setUseCompatPadding<DebitCardDetailsDecrypted> buildDecrypted(final DebitCardDetailsRepository repository, final Context context, final String cardId, final getFinalY result) {
      // Taken from the pair before decryption starts, so the fallback can still build a result
      // from the raw card data.
      final DebitCardDetailsOutput body = (DebitCardDetailsOutput) result.onNavigationEvent();
      // Balance, details and app info are passed to the callback in that order, which is the order
      // the casts below depend on.
      setContentPadding decrypted = setContentPadding.onNavigationEvent(repository.keyProvider.decrypt(body.getData().getBalance()), repository.keyProvider.decrypt(body.getData().getDetails()), repository.appInfoProvider.getAppInfo(), new setMaxElevation() {
         @Override
         public final Object onNavigationEvent(Object balanceJson, Object detailsJson, Object appInfoOutput) {
            AppInfoOutput appInfo = (AppInfoOutput) appInfoOutput;
            String details = (String) detailsJson;
            String balance = (String) balanceJson;
            DebitCardDetails data = body.getData();
            // Each decrypted string becomes its own protected object through a new fixDrawable
            // instance.
            DebitCardProtectedDetails protectedDetails = new fixDrawable().ICustomTabsCallback(details, DebitCardProtectedDetails.class);
            DebitCardProtectedBalance protectedBalance = new fixDrawable().ICustomTabsCallback(balance, DebitCardProtectedBalance.class);
            // The push provisioning flag comes from the app configuration, not from the card
            // response.
            boolean isPushProvisioningEnabled = appInfo.getAppConfig().isPushProvisioningEnabled();
            CommonServiceOutput commonServiceOutput = body.getCommonServiceOutput();
            return new DebitCardDetailsDecrypted(data, protectedDetails, protectedBalance, isPushProvisioningEnabled, commonServiceOutput);
         }
      });
      // Falls back to the undecrypted card data when decryption fails.
      return decrypted.ICustomTabsCallback$Stub((io.reactivex.functions.Function<Throwable, DebitCardDetailsDecrypted>) (error) -> onDecryptionError(repository, context, result, cardId, body, error));
   }

   /**
    * Reports the failure with the key id taken from the pair's first element. It then returns the
    * plain card data with no protected details or balance and with push provisioning turned off.
    */
   private static final DebitCardDetailsDecrypted onDecryptionError(DebitCardDetailsRepository repository, Context context, getFinalY result, String cardId, DebitCardDetailsOutput body, Throwable error) {
      repository.reportError(context, error, (String) ((getActivityThreadClass) result.extraCallback()).extraCallbackWithResult(), cardId);
      DebitCardDetails data = body.getData();
      CommonServiceOutput commonServiceOutput = body.getCommonServiceOutput();
      return new DebitCardDetailsDecrypted(data, null, null, false, commonServiceOutput);
   }

   private static final DebitCardDetailPayloadEntity toPayloadEntity(DebitCardDetailsPayloadData data) {
      // The encrypted payload is not decrypted here. Its text is only turned into UTF-8 bytes for
      // the entity.
      byte[] payload = data.getEncryptedPayload().getBytes(Charsets.UTF_8);
      return new DebitCardDetailPayloadEntity(payload, data.getDisplayName(), data.getLastDigits(), data.getCardNetwork(), data.getTokenServiceProvider());
   }

   private static final void copyToClipboard(String cardNumber, ClipboardManager manager, ShareTarget$FileFormField emitter) {
      // Only a non-null string of exactly 16 characters is copied. For example, "1234 5678 9012
      // 3456" has 19 characters and goes to the error branch.
      if (cardNumber != null && cardNumber.length() == 16) {
         // The copy observer is notified before the clip is set.
         ClipboardCopyObserver.INSTANCE.onCopy();
         // The clipboard gets the result of TypedValues built with "\\s" and applied to the number
         // with an empty string, not the raw argument.
         ClipData clip = ClipData.newPlainText("Copied Text", new TypedValues("\\s").onNavigationEvent(cardNumber, ""));
         manager.setPrimaryClip(clip);
         emitter.onNavigationEvent();
      } else {
         // Any other input ends the emitter with an IllegalArgumentException that has no message.
         emitter.onMessageChannelReady(new IllegalArgumentException());
      }

   }
}
