package app;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.SmsReceivedEvent;
import o.BaseViewModel;
import o.IoScheduler;
import o.MainScheduler;
import o.MotionScene;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.giftcard.ActivateInput;
import pl.ixvenia.datasource.model.request.giftcard.WishCardIdInput;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The gift card code step: sends the card's activation code by SMS (api/giftCards/wishCard/sendCode), takes the code
 * from an SMS that the SMS Retriever hands over (common.SmsReceivedEvent on the app's event bus) and activates the
 * card with a code (api/giftCards/wishCard/activate). Each request goes through loading to its result or error.
 */
public final class PhoneVerificationViewModel extends BaseViewModel<PhoneVerificationState> {
    private final GoodieService service;

    public PhoneVerificationViewModel(GoodieService service, MotionScene<Object> eventBus) {
        this.service = service;
        setState(new PhoneVerificationState("", null, null));
        addDisposable(eventBus.listen(SmsReceivedEvent.class).map(PhoneVerificationViewModel::codeOf).filter(code -> !code.isEmpty())
                .observeOn(MainScheduler.get()).subscribe(code -> setState(new PhoneVerificationState(code, null, null))));
    }

    /** The first run of digits in the message, or "". */
    private static String codeOf(SmsReceivedEvent event) {
        Matcher matcher = Pattern.compile("\\d+").matcher(event.getMessage());
        return matcher.find() ? matcher.group() : "";
    }

    public final void sendCode(String cardId) {
        String code = getState().getValue().getCode();
        setState(new PhoneVerificationState(code, null, ResponseWrapper.loading(null)));
        addDisposable(service.sendActivationCode(new WishCardIdInput(cardId)).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .subscribe(output -> setState(new PhoneVerificationState(code, null, ResponseWrapper.success(output))),
                        error -> setState(new PhoneVerificationState(code, null, ResponseWrapper.error(error, null)))));
    }

    public final void activate(String cardId, String code) {
        setState(new PhoneVerificationState(code, ResponseWrapper.loading(null), null));
        addDisposable(service.activateGiftCard(new ActivateInput(code, cardId)).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .subscribe(output -> setState(new PhoneVerificationState(code, ResponseWrapper.success(output), null)),
                        error -> setState(new PhoneVerificationState(code, ResponseWrapper.error(error, null), null))));
    }
}
