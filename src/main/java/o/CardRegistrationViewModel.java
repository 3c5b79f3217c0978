/*
 * Registers a virtual loyalty card through the API and publishes the outcome in
 * registrationLiveData. register picks the request by card type and builds the matching input,
 * deriving the code type from barcodeType. It then hands the request and registrationLiveData to
 * launchRequest. A success step stores the new card as a User.LoyaltyProgram in the user
 * information manager under the given label, so local user data gains the card only when the
 * server accepts it.
 */
package o;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationRegisterCardOutput;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationRegisterCustomCardInput;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationRegisterPredefinedCardInput;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.CardType;

public final class CardRegistrationViewModel extends ApiViewModel {

    /**
     * Every outcome of register lands here, including the card type error that is set without any
     * request.
     */
    private MutableLiveData<ResponseWrapper<VirtualizationRegisterCardOutput>> registrationLiveData =
            new MutableLiveData<>();

    public final MutableLiveData<ResponseWrapper<VirtualizationRegisterCardOutput>> getRegistrationLiveData() {
        return registrationLiveData;
    }

    /**
     * Only PredefinedVirtual and CustomVirtual reach the API. Any other card type publishes an
     * "Incorrect card type" error and sends no request. Unlike the other arguments, label is not
     * passed to Intrinsics.
     */
    public final void register(final String label,
                               final CardType cardType,
                               final String barcode,
                               final String loyaltyProgramId,
                               final generateCacheKey barcodeType) {
        Intrinsics.checkNotNullParameter(cardType, "");
        Intrinsics.checkNotNullParameter(barcode, "");
        Intrinsics.checkNotNullParameter(loyaltyProgramId, "");
        switch (cardType) {
            // The predefined input sends the label to the server. The custom input below does not;
            // there the label is used only locally, after success.
            case PredefinedVirtual: {
                final VirtualizationRegisterPredefinedCardInput virtualizationRegisterPredefinedCardInput =
                        new VirtualizationRegisterPredefinedCardInput(label,
                                loyaltyProgramId,
                                barcode,
                                VirtualizationRegisterCustomCardInput.CodeType.Companion.fromBarcodeFormat(barcodeType));
                // launchRequest receives this chain together with registrationLiveData, so the
                // server result lands in the same LiveData the default branch writes to.
                final setContentPadding<VirtualizationRegisterCardOutput> response = getApi()
                        .registerPredefinedVirtualCard(virtualizationRegisterPredefinedCardInput)
                        .doOnSuccess((output -> addLoyaltyProgramPredefined(label, output)));
                Intrinsics.checkNotNullExpressionValue(response, "");
                launchRequest(this, response, registrationLiveData, null, null, 12, null);
                break;
            }
            case CustomVirtual: {
                final VirtualizationRegisterCustomCardInput virtualizationRegisterCustomCardInput =
                        new VirtualizationRegisterCustomCardInput(loyaltyProgramId,
                                barcode,
                                VirtualizationRegisterCustomCardInput.CodeType.Companion.fromBarcodeFormat(barcodeType));
                final setContentPadding<VirtualizationRegisterCardOutput> response = getApi()
                        .registerCustomVirtualCard(virtualizationRegisterCustomCardInput)
                        .doOnSuccess((output -> addLoyaltyProgramCustom(label, output)));
                Intrinsics.checkNotNullExpressionValue(response, "");
                launchRequest(this, response, registrationLiveData, null, null, 12, null);
                break;
            }
            // The error wrapper carries null data, so observers get the message but no output.
            default: {
                registrationLiveData.setValue(
                        ResponseWrapper.Companion.error(new Exception("Incorrect card type"), null));
            }
        }
    }

    /**
     * Success step for custom cards: records the card locally as the label plus the server id, or
     * an empty id when the output has none. For example, an output whose id is null yields
     * LoyaltyProgram(label, "").
     */
    private final void addLoyaltyProgramCustom(final String label, VirtualizationRegisterCardOutput virtualizationRegisterCardOutput) {
        Intrinsics.checkNotNullParameter(this, "");
        UserInformationManager manager = getUserInformationManager();
        manager.addLoyaltyProgram(
                        new User.LoyaltyProgram(label,
                                virtualizationRegisterCardOutput.getId() != null
                                        ? virtualizationRegisterCardOutput.getId()
                                        : ""));
    }

    /**
     * Does the same recording as addLoyaltyProgramCustom, for predefined cards. The two bodies are
     * identical, so a change to how cards are stored has to be made in both.
     */
    private final void addLoyaltyProgramPredefined(final String label, VirtualizationRegisterCardOutput virtualizationRegisterCardOutput) {
        Intrinsics.checkNotNullParameter(this, "");
        UserInformationManager manager = getUserInformationManager();
        manager.addLoyaltyProgram(
                        new User.LoyaltyProgram(label,
                                virtualizationRegisterCardOutput.getId() != null
                                        ? virtualizationRegisterCardOutput.getId()
                                        : ""));
    }
}
