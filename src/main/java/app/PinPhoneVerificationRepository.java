/*
 * Runs phone verification for a PIN: it asks the API to send a code, verifies a code, and reads
 * codes out of incoming SMS events. sendCode starts the SMS retriever before the request, so a
 * reply message can reach the shared event stream. observeSmsCode then turns SmsReceivedEvent
 * items from that stream into digit codes. Every public method rejects null arguments before doing
 * any work.
 */
package app;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import common.SmsReceivedEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.MotionScene;
import o.SmsRetrieverStarter;
import o.getContentPaddingTop;
import o.setContentPadding;
import pl.ixvenia.datasource.model.response.giftcard.pinverification.PinPhoneVerificationOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class PinPhoneVerificationRepository {
    /**
     * Holds no members; it only exists as the class's companion.
     */
    public static final Companion Companion = new Companion(null);
    private final SmsRetrieverStarter smsRetrieverStarter;
    private final PinVerificationApi api;
    /**
     * Shared event bus. Only SmsReceivedEvent items are taken from it here.
     */
    private final MotionScene<Object> eventStream;

    public PinPhoneVerificationRepository(PinVerificationApi api, MotionScene<Object> eventStream, SmsRetrieverStarter smsRetrieverStarter) {
        Intrinsics.checkNotNullParameter(api, "");
        Intrinsics.checkNotNullParameter(eventStream, "");
        Intrinsics.checkNotNullParameter(smsRetrieverStarter, "");
        this.api = api;
        this.eventStream = eventStream;
        this.smsRetrieverStarter = smsRetrieverStarter;
    }

    public final getContentPaddingTop<String> observeSmsCode() {
        // Example: the message "Your code 4821, valid 5 min" yields "4821". A message with no
        // digits maps to "" and is filtered out, so nothing is emitted for it.
        getContentPaddingTop<String> map = this.eventStream.listen(SmsReceivedEvent.class).map(event -> extractCode(event)).filter(code -> isNotEmpty(code));
        Intrinsics.checkNotNullExpressionValue(map, "");
        return map;
    }

    // Returns the first run of digits in the message, or an empty string.
    private static final String extractCode(SmsReceivedEvent smsReceivedEvent) {
        Intrinsics.checkNotNullParameter(smsReceivedEvent, "");
        // The pattern is compiled again for every message.
        Matcher matcher = Pattern.compile("\\d+").matcher(smsReceivedEvent.getMessage());
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    private static final boolean isNotEmpty(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return str.length() > 0;
    }

    public final setContentPadding<BaseOutput> sendCode(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        // The retriever starts before the request is even returned, so a fast SMS reply is not
        // missed. It starts whatever the request's outcome.
        this.smsRetrieverStarter.startSmsRetriever();
        return this.api.sendCode(str, str2);
    }

    public final setContentPadding<PinPhoneVerificationOutput> verifyCode(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        // Goes straight to the API; unlike sendCode it starts nothing.
        return this.api.verifyCode(str, str2);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
