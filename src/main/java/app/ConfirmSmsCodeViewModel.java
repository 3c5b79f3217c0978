package app;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.SmsReceivedEvent;
import o.BaseViewModel;
import o.IoScheduler;
import o.MainScheduler;
import o.MotionScene;
import pl.ixvenia.datasource.model.core.UserConfirmPhoneNumber;
import pl.ixvenia.datasource.model.core.UserConfirmSmsCode;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The SMS code step of the account's security phone number: confirms the typed code for the number
 * (api/users/securityPhoneNumber/set), sends the code again (api/users/securityPhoneNumber/confirm), and hands on a
 * code that an SMS brought (common.SmsReceivedEvent from the SMS Retriever).
 */
public final class ConfirmSmsCodeViewModel extends BaseViewModel<LoadState<SmsCodeResult>> {
    private final GoodieService service;
    private String phoneNumber = "";

    public ConfirmSmsCodeViewModel(GoodieService service, MotionScene<Object> eventBus) {
        this.service = service;
        addDisposable(eventBus.listen(SmsReceivedEvent.class).map(ConfirmSmsCodeViewModel::codeOf).filter(code -> !code.isEmpty())
                .observeOn(MainScheduler.get()).subscribe(code -> setState(LoadState.success(new SmsCodeResult(false, code, null)))));
    }

    /** The first run of digits in the message, or "". */
    private static String codeOf(SmsReceivedEvent event) {
        Matcher matcher = Pattern.compile("\\d+").matcher(event.getMessage());
        return matcher.find() ? matcher.group() : "";
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void confirmCode(String code) {
        setState(LoadState.loading());
        addDisposable(service.confirmUserSmsCode(new UserConfirmSmsCode(phoneNumber, code)).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .subscribe(output -> setState(LoadState.success(new SmsCodeResult(output.isSuccessful(), "", output.getErrorMessage()))),
                        error -> setState(LoadState.error(error))));
    }

    public final void resendCode() {
        setState(LoadState.loading());
        addDisposable(service.confirmUserPhoneNumber(new UserConfirmPhoneNumber(phoneNumber)).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .subscribe(output -> setState(LoadState.success(new SmsCodeResult(false, "", output.getErrorMessage()))),
                        error -> setState(LoadState.error(error))));
    }
}
