/*
 * Drives the app's gift card flows on top of a remote gift card service: checking creation limits
 * and card activation, uploading JPEG images in plain or encrypted form, verifying identity with
 * three photos, and creating a wish card from the current wish card state. Each public method
 * builds an asynchronous chain and returns it, mostly wrapped by ResultStreams. Images are
 * compressed with work scheduled on WorkSchedulers.io(), are optionally encrypted, and are then
 * uploaded. Wish card creation first rejects guests and then checks the creation limit. Only when
 * no limit message comes back does the prepared chain that uploads the image and sends the request
 * become the result.
 */
package o;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

import app.AsyncResult;
import app.ImageLoader;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.core.GiftCardPaymentGateway;
import pl.ixvenia.datasource.model.response.EncryptionParty;
import pl.ixvenia.datasource.model.response.EncryptionResult;
import pl.ixvenia.datasource.model.response.giftcard.AddWishCardRequest;
import pl.ixvenia.datasource.model.response.giftcard.AddWishCardResponse;
import pl.ixvenia.datasource.model.response.giftcard.AnimationAsset;
import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.datasource.model.response.giftcard.CardCreationOutput;
import pl.ixvenia.datasource.model.response.giftcard.CardDataToActivationOutput;
import pl.ixvenia.datasource.model.response.giftcard.CustomImageAsset;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardImageType;
import pl.ixvenia.datasource.model.response.giftcard.GraphicAsset;
import pl.ixvenia.datasource.model.response.giftcard.UploadGiftCardImageResponse;
import pl.ixvenia.datasource.model.response.giftcard.WishCardContentType;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailEntity;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishCardResponse;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.CommonServiceOutput;
import pl.ixvenia.feature.giftcard.exception.UserIsAGuestException;

public final class GiftCardInteractor {
    public static final Companion Companion = new Companion(null);
    /**
     * JPEG is the only compression format, which is why both upload paths label their payloads as
     * image/jpeg; changing it here means changing those content types too.
     */
    private static final Bitmap.CompressFormat IMAGE_FORMAT = Bitmap.CompressFormat.JPEG;
    private final GiftCardService giftCardService;
    private final EncryptionManager encryptionManager;
    private final UserInformationManager userInformationManager;
    /**
     * Source of the wish card being composed; creation reads only its first emitted state, once
     * for the image and again for the request fields.
     */
    private final WishCardStateStore wishCardStateStore;
    private final ImageLoader imageLoader;
    /**
     * Supplies the payment gateway sent with each add-wish-card call, value-checked in addWishCard
     * before use.
     */
    private final PaymentGatewayProvider paymentGatewayProvider;

    public GiftCardInteractor(GiftCardService giftCardService, EncryptionManager encryptionManager, UserInformationManager userInformationManager, WishCardStateStore wishCardStateStore, ImageLoader imageLoader, PaymentGatewayProvider paymentGatewayProvider) {
        // Each of the six dependencies goes through NullChecks.checkParameter before any field is
        // assigned.
        NullChecks.checkParameter(giftCardService, "");
        NullChecks.checkParameter(encryptionManager, "");
        NullChecks.checkParameter(userInformationManager, "");
        NullChecks.checkParameter(wishCardStateStore, "");
        NullChecks.checkParameter(imageLoader, "");
        NullChecks.checkParameter(paymentGatewayProvider, "");
        this.giftCardService = giftCardService;
        this.encryptionManager = encryptionManager;
        this.userInformationManager = userInformationManager;
        this.wishCardStateStore = wishCardStateStore;
        this.imageLoader = imageLoader;
        this.paymentGatewayProvider = paymentGatewayProvider;
    }

    /**
     * Plain pass-through of the service's limit check; createWishCard runs the same check itself,
     * so callers need not call this first.
     */
    public final ResultStream<ResponseWrapper<BaseOutput>> checkCreationLimit() {
        return ResultStreams.wrap(this.giftCardService.checkCreationLimit());
    }

    /**
     * Activation data is loaded only after the activation check. If that check carries a message
     * for the user, the result holds no card data and just that message; otherwise the wish card
     * details are fetched and converted.
     */
    public final ResultStream<ResponseWrapper<CardDataToActivationOutput>> getCardDataToActivation(String cardId) {
        NullChecks.checkParameter(cardId, "");
        final GiftCardInteractor interactor = this;
        AsyncResult cardData = checkCardActivation(cardId).flatMap(output -> loadCardData(interactor, cardId, (BaseOutput) output));
        NullChecks.checkValue(cardData, "");
        return ResultStreams.wrap(cardData);
    }

    private static final AsyncSource loadCardData(GiftCardInteractor interactor, String cardId, BaseOutput output) {
        NullChecks.checkParameter(interactor, "");
        NullChecks.checkParameter(cardId, "");
        NullChecks.checkParameter(output, "");
        // hasUserCommunication is the signal used throughout this class to stop a flow and surface
        // the service output instead.
        if (!output.hasUserCommunication()) {
            AsyncResult details = interactor.giftCardService.getWishCardDetails(cardId).map(response -> toActivationOutput((GiftCardDetailWishCardResponse) response));
            return details;
        } else {
            // The service has a message for the user, so no card data is loaded
            CommonServiceOutput commonServiceOutput = output.getCommonServiceOutput();
            NullChecks.checkValue(commonServiceOutput, "");
            return AsyncResult.just(new CardDataToActivationOutput(null, commonServiceOutput));
        }
    }

    /**
     * Passes the detail data through unchecked, so it may be null, but value-checks the common
     * service output.
     */
    private static final CardDataToActivationOutput toActivationOutput(GiftCardDetailWishCardResponse response) {
        NullChecks.checkParameter(response, "");
        GiftCardDetailEntity.GiftCardDetailWishEntity data = response.getData();
        CommonServiceOutput commonServiceOutput = response.getCommonServiceOutput();
        NullChecks.checkValue(commonServiceOutput, "");
        return new CardDataToActivationOutput(data, commonServiceOutput);
    }

    private final AsyncResult<BaseOutput> checkCardActivation(String cardId) {
        return this.giftCardService.checkCardActivation(cardId);
    }

    /**
     * Plain upload: compress to JPEG bytes with the work scheduled on the I/O scheduler, then send
     * the bytes. Wish card images go through this path.
     */
    public final AsyncResult<UploadGiftCardImageResponse> uploadImage(Bitmap bitmap, final GiftCardImageType imageType) {
        NullChecks.checkParameter(bitmap, "");
        NullChecks.checkParameter(imageType, "");
        final GiftCardInteractor interactor = this;
        AsyncResult upload = compressAsync(bitmap).runOn(WorkSchedulers.io()).flatMap(bytes -> uploadImageBytes(interactor, imageType, (byte[]) bytes));
        NullChecks.checkValue(upload, "");
        return upload;
    }

    private static final AsyncSource uploadImageBytes(GiftCardInteractor interactor, GiftCardImageType imageType, byte[] bytes) {
        NullChecks.checkParameter(interactor, "");
        NullChecks.checkParameter(imageType, "");
        NullChecks.checkParameter(bytes, "");
        // Offset 0 and the array length make the payload cover every compressed byte.
        RequestPayload payload = RequestPayload.Companion.create(bytes, ContentType.Companion.parse("image/jpeg"), 0, bytes.length);
        AsyncSource upload = interactor.giftCardService.uploadImage(imageType, payload);
        return upload;
    }

    /**
     * Same as uploadImage but with an encryption step between compression and upload, so the
     * server receives encrypted data plus an encrypted key. uploadIdentityImages uses this for all
     * three identity photos.
     */
    public final AsyncResult<UploadGiftCardImageResponse> uploadEncryptedImage(Bitmap bitmap, final GiftCardImageType imageType) {
        NullChecks.checkParameter(bitmap, "");
        NullChecks.checkParameter(imageType, "");
        final GiftCardInteractor interactor = this;
        AsyncResult upload = compressAsync(bitmap).runOn(WorkSchedulers.io()).flatMap(bytes -> encryptImageBytes(interactor, (byte[]) bytes)).flatMap(result -> uploadEncryptedBytes(interactor, imageType, (EncryptionResult) result));
        NullChecks.checkValue(upload, "");
        return upload;
    }

    private static final AsyncSource encryptImageBytes(GiftCardInteractor interactor, byte[] bytes) {
        NullChecks.checkParameter(interactor, "");
        NullChecks.checkParameter(bytes, "");
        // The result carries both the encrypted bytes and the encrypted key that
        // uploadEncryptedBytes reads.
        AsyncSource encryption = EncryptionManager.encryptWithDefaults(interactor.encryptionManager, bytes, null, 2, null);
        return encryption;
    }

    private static final AsyncSource uploadEncryptedBytes(GiftCardInteractor interactor, GiftCardImageType imageType, EncryptionResult result) {
        NullChecks.checkParameter(interactor, "");
        NullChecks.checkParameter(imageType, "");
        NullChecks.checkParameter(result, "");
        // The payload is the encrypted data, still labelled image/jpeg, spanning offset 0 to the
        // full encrypted length.
        RequestPayload payload = RequestPayload.Companion.create(result.getEncryptedData(), ContentType.Companion.parse("image/jpeg"), 0, result.getEncryptedData().length);
        // Flag 2 is Base64.NO_WRAP, so the key text has no line breaks and can travel as a single
        // request value.
        String encryptedKey = Base64.encodeToString(result.getEncryptedKey(), 2);
        GiftCardService service = interactor.giftCardService;
        NullChecks.checkValue(encryptedKey, "");
        AsyncSource upload = service.uploadEncryptedImage(imageType, encryptedKey, payload);
        return upload;
    }

    /**
     * Wraps compress in a callable so the work is done when the chain executes, on the scheduler
     * the caller picks with runOn, rather than during this call.
     */
    private final AsyncResult<byte[]> compressAsync(final Bitmap bitmap) {
        AsyncResult<byte[]> compression = AsyncResult.fromCallable(() -> compress(bitmap));
        NullChecks.checkValue(compression, "");
        return compression;
    }

    private static final byte[] compress(Bitmap bitmap) {
        NullChecks.checkParameter(bitmap, "");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 90 on the 0 to 100 JPEG scale gives smaller uploads at a slight loss of detail.
        bitmap.compress(IMAGE_FORMAT, 90, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return byteArray;
    }

    /**
     * Identity check for a card: the front and back of the ID and a selfie are encrypted and
     * uploaded, and the verification for cardId follows those uploads.
     */
    public final ResultStream<ResponseWrapper<BaseOutput>> verifyIdentity(String cardId, Bitmap front, Bitmap reverse, Bitmap selfie) {
        NullChecks.checkParameter(cardId, "");
        NullChecks.checkParameter(front, "");
        NullChecks.checkParameter(reverse, "");
        NullChecks.checkParameter(selfie, "");
        AsyncResult verification = uploadIdentityImages(front, reverse, selfie).followedBy(this.giftCardService.submitIdentityVerification(cardId));
        NullChecks.checkValue(verification, "");
        return ResultStreams.wrap(verification);
    }

    public final ResultStream<ResponseWrapper<CardCreationOutput>> createWishCard() {
        final GiftCardInteractor interactor = this;
        // Builds the creation chain up front: upload the wish card image, build the request, then
        // add the card. createIfWithinLimit decides whether that chain becomes the result.
        AsyncResult creation = uploadWishCardImage().flatMap(holder -> buildAndAddWishCard(interactor, (Holder) holder));
        NullChecks.checkValue(creation, "");
        final AsyncResult pendingCreation = creation;
        // Guest status is read once, when createWishCard is called, because isGuest() is evaluated
        // before just wraps it.
        AsyncResult guestCheck = AsyncResult.just(Boolean.valueOf(this.userInformationManager.isGuest())).flatMap(isGuest -> createIfNotGuest(interactor, pendingCreation, (Boolean) isGuest));
        NullChecks.checkValue(guestCheck, "");
        return ResultStreams.wrap(guestCheck);
    }

    /**
     * Takes the uploaded image id, which may be null, builds the request from the current state,
     * and sends it.
     */
    private static final AsyncSource buildAndAddWishCard(GiftCardInteractor interactor, Holder holder) {
        NullChecks.checkParameter(interactor, "");
        NullChecks.checkParameter(holder, "");
        AsyncSource addition = interactor.buildAddWishCardRequest((String) holder.getValue()).flatMap(request -> addWishCard(interactor, (AddWishCardRequest) request));
        return addition;
    }

    private static final AsyncSource addWishCard(GiftCardInteractor interactor, AddWishCardRequest request) {
        NullChecks.checkParameter(interactor, "");
        NullChecks.checkParameter(request, "");
        SingleZips zips = SingleZips.INSTANCE;
        AsyncResult requestResult = AsyncResult.just(request);
        NullChecks.checkValue(requestResult, "");
        GiftCardService service = interactor.giftCardService;
        // The gateway is fetched from the provider each time a card is added.
        GiftCardPaymentGateway gateway = interactor.paymentGatewayProvider.getGateway();
        NullChecks.checkValue(gateway, "");
        AsyncSource addition = service.addWishCard(request, gateway);
        // Pairs the sent request with the service response
        AsyncResult pair = zips.zipToPair(requestResult, addition);
        return pair;
    }

    /**
     * A guest gets a UserIsAGuestException failure and never reaches the limit check; any other
     * user goes on to checkCreationLimit.
     */
    private static final AsyncSource createIfNotGuest(GiftCardInteractor interactor, AsyncResult creation, Boolean isGuest) {
        NullChecks.checkParameter(interactor, "");
        NullChecks.checkParameter(creation, "");
        NullChecks.checkParameter(isGuest, "");
        if (isGuest.booleanValue()) {
            AsyncSource failure = AsyncResult.failure(new UserIsAGuestException(null, null, 3, null));
            return failure;
        }
        AsyncResult limitCheck = interactor.giftCardService.checkCreationLimit().flatMap(output -> createIfWithinLimit(creation, (BaseOutput) output));
        return limitCheck;
    }

    /**
     * Example: a limit response with a user message yields LimitReached carrying that output, and
     * the creation chain is not part of the result. Without a message, the chain's (request,
     * response) pair becomes a CreationResult.
     */
    private static final AsyncSource createIfWithinLimit(final AsyncResult creation, BaseOutput output) {
        AsyncSource result;
        NullChecks.checkParameter(creation, "");
        NullChecks.checkParameter(output, "");
        if (output.hasUserCommunication()) {
            result = AsyncResult.just(new CardCreationOutput.LimitReached(output));
            NullChecks.checkValue(result, "");
        } else {
            AsyncResult mapped = creation.map((Mapper<ValuePair, CardCreationOutput.CreationResult>) pair -> toCreationResult(pair));
            NullChecks.checkValue(mapped, "");
            result = mapped;
        }
        return result;
    }

    /**
     * Unpacks the pair built in addWishCard, where first is the request and second is the service
     * response; each is value-checked before its cast.
     */
    private static final CardCreationOutput.CreationResult toCreationResult(ValuePair pair) {
        NullChecks.checkParameter(pair, "");
        Object first = pair.getFirst();
        NullChecks.checkValue(first, "");
        AddWishCardRequest addWishCardRequest = (AddWishCardRequest) first;
        Object second = pair.getSecond();
        NullChecks.checkValue(second, "");
        AddWishCardResponse addWishCardResponse = (AddWishCardResponse) second;
        return new CardCreationOutput.CreationResult(addWishCardRequest, addWishCardResponse);
    }

    /**
     * Uploads the asset image of the store's first state. The id is wrapped in a Holder so that a
     * missing image can flow on as a null id.
     */
    private final AsyncResult<Holder<String>> uploadWishCardImage() {
        final GiftCardInteractor interactor = this;
        AsyncResult upload = this.wishCardStateStore.observeState().firstOrError().flatMap(state -> uploadAssetImage(interactor, (WishCardState) state));
        NullChecks.checkValue(upload, "");
        return upload;
    }

    private static final AsyncSource uploadAssetImage(GiftCardInteractor interactor, WishCardState state) {
        NullChecks.checkParameter(interactor, "");
        NullChecks.checkParameter(state, "");
        Asset asset = state.getWishCard().getAsset();
        Uri assetUri = asset == null ? null : asset.getAssetUri();
        // Without an image there is nothing to upload, so the image id stays empty
        AsyncSource upload = assetUri != null ? interactor.imageLoader.loadBitmap(assetUri).flatMap(bitmap -> uploadWishCardBitmap(interactor, (Bitmap) bitmap)).map(response -> toImageId((UploadGiftCardImageResponse) response)) : AsyncResult.just(new Holder(null));

        return upload;
    }

    private static final AsyncSource uploadWishCardBitmap(GiftCardInteractor interactor, Bitmap bitmap) {
        NullChecks.checkParameter(interactor, "");
        NullChecks.checkParameter(bitmap, "");
        return interactor.uploadImage(bitmap, GiftCardImageType.WishCardImage);
    }

    private static final Holder toImageId(UploadGiftCardImageResponse uploadGiftCardImageResponse) {
        NullChecks.checkParameter(uploadGiftCardImageResponse, "");
        return new Holder<>(uploadGiftCardImageResponse.getImageId());
    }

    private final AsyncResult<AddWishCardRequest> buildAddWishCardRequest(final String imageId) {
        final GiftCardInteractor interactor = this;
        AsyncResult request = this.wishCardStateStore.observeState().firstOrError().map(state -> toAddWishCardRequest(interactor, imageId, (WishCardState) state));
        NullChecks.checkValue(request, "");
        return request;
    }

    /**
     * Builds every request field from a single state snapshot. An uploaded image id takes
     * precedence over the asset's own id; with no upload, the asset id is used, and it is null
     * when there is no asset.
     */
    private static final AddWishCardRequest toAddWishCardRequest(GiftCardInteractor interactor, String imageId, WishCardState state) {
        NullChecks.checkParameter(interactor, "");
        NullChecks.checkParameter(state, "");
        WishCardContentType contentType = interactor.contentTypeOf(state.getWishCard().getAsset());
        String assetId = imageId;
        // Falls back to the asset's own id when no image was uploaded
        if (assetId == null) {
            Asset asset = state.getWishCard().getAsset();
            assetId = asset == null ? null : asset.getAssetId();
        }
        String cardWishes = state.getWishCard().getCardWishes();
        String startColor = state.getWishCard().getCardColor().getStartColor();
        String id = state.getWishCard().getCardColor().getId();
        String cardCategoryId = state.getWishCard().getCardCategoryId();
        String note = state.getNote();
        // A missing note is sent as an empty string rather than null.
        if (note == null) {
            note = "";
        }
        BigDecimal amount = state.getAmount();
        String reference = state.getReference();
        // The sound file id comes from the same asset as the image, not from a separate sound
        // asset.
        Asset soundAsset = state.getWishCard().getAsset();
        AddWishCardRequest addWishCardRequest = new AddWishCardRequest(contentType, assetId, cardWishes, startColor, id, cardCategoryId, note, amount, reference, soundAsset == null ? null : soundAsset.getSoundFileId());
        return addWishCardRequest;
    }

    /**
     * Chooses the content type from the asset's class. AnimationAsset gives Animation;
     * GraphicAsset gives UserImage if it has an edited graphic URI and Image otherwise;
     * CustomImageAsset gives UserImage; null or any other asset gives Undefined.
     */
    private final WishCardContentType contentTypeOf(Asset asset) {
        return asset instanceof AnimationAsset ? WishCardContentType.Animation : asset instanceof GraphicAsset ? ((GraphicAsset) asset).getEditedGraphicUri() != null ? WishCardContentType.UserImage : WishCardContentType.Image : asset instanceof CustomImageAsset ? WishCardContentType.UserImage : WishCardContentType.Undefined;
    }

    /**
     * Keys for the GOODIE_SERVER party are prepared first, and the three encrypted uploads are
     * chained after that preparation with then.
     */
    private final Completion uploadIdentityImages(Bitmap front, Bitmap reverse, Bitmap selfie) {
        Completion keyExchange = this.encryptionManager.prepareKeys(EncryptionParty.GOODIE_SERVER);
        SingleZips zips = SingleZips.INSTANCE;
        // All three uploads have to succeed; their responses are not needed
        AsyncResult uploads = AsyncResult.zip(uploadEncryptedImage(front, GiftCardImageType.PersonalIdFront), uploadEncryptedImage(reverse, GiftCardImageType.PersonalIdReverse), uploadEncryptedImage(selfie, GiftCardImageType.Selfie), (UploadGiftCardImageResponse first, UploadGiftCardImageResponse second, UploadGiftCardImageResponse third) -> {
            // The zipper only checks each response and returns TRUE, because ignoreValue below
            // discards the value.
            NullChecks.checkArgument(first, "");
            NullChecks.checkArgument(second, "");
            NullChecks.checkArgument(third, "");
            return Boolean.TRUE;
        });
        NullChecks.checkResult(uploads, "");
        Completion result = keyExchange.then(uploads.ignoreValue());
        NullChecks.checkValue(result, "");
        return result;
    }

    /**
     * Holds nothing beyond its constructors; GiftCardInteractor keeps the single instance in its
     * Companion field.
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * Public constructor taking a marker argument, called with null by the Companion field; it
         * only delegates to the private one.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
