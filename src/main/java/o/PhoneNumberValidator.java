package o;

/** Asks the gift card service whether a recipient's phone number is valid. */
public final class PhoneNumberValidator {
    private final GiftCardService service;

    public PhoneNumberValidator(GiftCardService service) {
        setPoint.onMessageChannelReady(service, "");
        this.service = service;
    }

    /** One value: the service's "validated" flag for the number. */
    public setContentPadding<Boolean> validate(String phoneNumber) {
        return setContentPadding.fromCallable(() -> service.validatePhone(phoneNumber).blockingGet().getValidated());
    }
}
