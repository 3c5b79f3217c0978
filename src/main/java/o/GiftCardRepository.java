/*
 * Wraps gift card API calls as observables and turns incoming message events into numeric codes.
 * activateGiftCard and sendCode pass their arguments to the API and convert the result with
 * ObservableSources.toObservable; sendCode starts the verification session first. getDigitCodes
 * listens on the event stream for MessageEvent and keeps only the first run of digits in each
 * message.
 */
package o;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.giftcard.verification.GiftCardActivationOutput;
import pl.ixvenia.datasource.model.response.giftcard.verification.SendCodeOutput;

public final class GiftCardRepository {
    public static final Companion COMPANION = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    private final GiftCardApi api;
    private final EventStream<Object> source;
    private final VerificationSession session;

    public GiftCardRepository(GiftCardApi api2, EventStream<Object> source2, VerificationSession session2) {
        Intrinsics.checkNotNullParameter(api2, "");
        Intrinsics.checkNotNullParameter(source2, "");
        Intrinsics.checkNotNullParameter(session2, "");
        this.api = api2;
        this.source = source2;
        this.session = session2;
    }

    public final getContentPaddingTop<ResponseWrapper<GiftCardActivationOutput>> activateGiftCard(String pin, String cardNumber) {
        Intrinsics.checkNotNullParameter(pin, "");
        Intrinsics.checkNotNullParameter(cardNumber, "");
        // The API takes the card number first and the PIN second, the reverse of this method's
        // parameter order.
        return ObservableSources.toObservable(this.api.activateGiftCard(cardNumber, pin));
    }

    public final getContentPaddingTop<String> getDigitCodes() {
        // A message with no digits maps to an empty string, which the filter then drops, so
        // subscribers only see non-empty codes.
        getContentPaddingTop<String> map = this.source.listen(MessageEvent.class).map(event -> extractDigits(event)).filter(code -> isNotEmpty(code));
        Intrinsics.checkNotNullExpressionValue(map, "");
        return map;
    }

    private static final String extractDigits(MessageEvent it) {
        Intrinsics.checkNotNullParameter(it, "");
        // Only the first run of digits is taken: "Code 1234 valid 5 min" yields "1234", while "no
        // code" yields an empty string.
        Matcher matcher = Pattern.compile("\\d+").matcher(it.getMessage());
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    private static final boolean isNotEmpty(String it) {
        Intrinsics.checkNotNullParameter(it, "");
        return it.length() > 0;
    }

    public final getContentPaddingTop<ResponseWrapper<SendCodeOutput>> sendCode(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "");
        // The session starts as soon as this method runs, before anything subscribes to the
        // returned observable.
        this.session.start();
        return ObservableSources.toObservable(this.api.sendCode(phoneNumber));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
