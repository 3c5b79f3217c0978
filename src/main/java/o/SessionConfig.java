/*
 * Holds eighteen values and builds changed copies of them. copy always builds a new instance from
 * all eighteen arguments. copyDefault takes each value either from an existing config or from its
 * arguments, according to a bit mask, and the masked constructor does the same with fixed
 * defaults. In both masks bit 2^k stands for the (k + 1)-th constructor parameter, so the bit
 * values and the parameter order must change together.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.response.AvailabilityType;
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback;

public final class SessionConfig {
    private String firstText;
    private String secondText;
    private String thirdText;
    private String fourthText;
    private String fifthText;
    private String sixthText;
    private SpecialCashback cashback;
    private boolean flag;
    private List<SessionItem> items;
    private int count;
    private String currencyCode;
    private SessionDetails details;
    private SessionStatus status;
    private Throwable error;
    private boolean secondFlag;
    private ListItemExtended.AdConfiguration adConfiguration;
    private final AvailabilityType availability;
    private final SessionTransition sessionTransition;

    public SessionConfig(String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, SpecialCashback cashback, boolean flag, List<SessionItem> items, int count, String currencyCode, SessionDetails details, SessionStatus status, Throwable error, boolean secondFlag, ListItemExtended.AdConfiguration adConfiguration, AvailabilityType availability, SessionTransition sessionTransition) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.cashback = cashback;
        this.flag = flag;
        this.items = items;
        this.count = count;
        this.currencyCode = currencyCode;
        this.details = details;
        this.status = status;
        this.error = error;
        this.secondFlag = secondFlag;
        this.adConfiguration = adConfiguration;
        this.availability = availability;
        this.sessionTransition = sessionTransition;
    }

    /**
     * Getter names do not match their fields: intent returns firstText, text secondText, enabled
     * fourthText, configuration fifthText, type sixthText and transition returns flag.
     */
    public final String intent() {
        return this.firstText;
    }

    public final String text() {
        return this.secondText;
    }

    public final String enabled() {
        return this.fourthText;
    }

    public final String configuration() {
        return this.fifthText;
    }

    public final String type() {
        return this.sixthText;
    }

    public final SpecialCashback cashback() {
        return this.cashback;
    }

    public final boolean transition() {
        return this.flag;
    }

    public final List<SessionItem> items() {
        return this.items;
    }

    public final SessionDetails details() {
        return this.details;
    }

    public final SessionStatus status() {
        return this.status;
    }

    public final Throwable error() {
        return this.error;
    }

    public final boolean secondFlag() {
        return this.secondFlag;
    }

    public final ListItemExtended.AdConfiguration adConfiguration() {
        return this.adConfiguration;
    }

    public final AvailabilityType availability() {
        return this.availability;
    }

    public final SessionTransition sessionTransition() {
        return this.sessionTransition;
    }

    // Each set bit in mask takes the value from config instead of the argument.
    public static SessionConfig copyDefault(SessionConfig config, String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, SpecialCashback cashback, boolean flag, List items, int count, String currencyCode, SessionDetails details, SessionStatus status, Throwable error, boolean secondFlag, ListItemExtended.AdConfiguration adConfiguration, AvailabilityType availability, SessionTransition sessionTransition, int mask, Object marker) {
        // Bits run from 1 for firstText to 131072 for sessionTransition. For example, mask 6 keeps
        // secondText and thirdText from config and takes everything else from the arguments. A
        // kept items list goes through setTransformPivotTarget.ICustomTabsCallback$Stub instead of
        // being passed as is.
        return config.copy((mask & 1) != 0 ? config.firstText : firstText, (mask & 2) != 0 ? config.secondText : secondText, (mask & 4) != 0 ? config.thirdText : thirdText, (mask & 8) != 0 ? config.fourthText : fourthText, (mask & 16) != 0 ? config.fifthText : fifthText, (mask & 32) != 0 ? config.sixthText : sixthText, (mask & 64) != 0 ? config.cashback : cashback, (mask & 128) != 0 ? config.flag : flag, (mask & 256) != 0 ? setTransformPivotTarget.ICustomTabsCallback$Stub(config.items) : items, (mask & 512) != 0 ? config.count : count, (mask & 1024) != 0 ? config.currencyCode : currencyCode, (mask & 2048) != 0 ? config.details : details, (mask & 4096) != 0 ? config.status : status, (mask & 8192) != 0 ? config.error : error, (mask & 16384) != 0 ? config.secondFlag : secondFlag, (mask & 32768) != 0 ? config.adConfiguration : adConfiguration, (mask & 65536) != 0 ? config.availability : availability, (mask & 131072) != 0 ? config.sessionTransition : sessionTransition);
    }

    /**
     * No checks; the items reference is stored as given, so the new instance and the caller share
     * that list.
     */
    public final SessionConfig copy(String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, SpecialCashback cashback, boolean flag, List<SessionItem> items, int count, String currencyCode, SessionDetails details, SessionStatus status, Throwable error, boolean secondFlag, ListItemExtended.AdConfiguration adConfiguration, AvailabilityType availability, SessionTransition sessionTransition) {
        return new SessionConfig(firstText, secondText, thirdText, fourthText, fifthText, sixthText, cashback, flag, items, count, currencyCode, details, status, error, secondFlag, adConfiguration, availability, sessionTransition);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SessionConfig(String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, SpecialCashback cashback, boolean flag, List items, int count, String currencyCode, SessionDetails details, SessionStatus status, Throwable error, boolean secondFlag, ListItemExtended.AdConfiguration adConfiguration, AvailabilityType availability, SessionTransition sessionTransition, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Defaults are an empty string for the six texts, a new ArrayList for items, false for
        // both flags, 0 for count and null for the rest. Mask 257 blanks firstText and gives the
        // instance its own empty list.
        this((mask & 1) != 0 ? "" : firstText, (mask & 2) != 0 ? "" : secondText, (mask & 4) != 0 ? "" : thirdText, (mask & 8) != 0 ? "" : fourthText, (mask & 16) != 0 ? "" : fifthText, (mask & 32) != 0 ? "" : sixthText, (mask & 64) != 0 ? null : cashback, (mask & 128) != 0 ? false : flag, (mask & 256) != 0 ? new ArrayList() : items, (mask & 512) != 0 ? 0 : count, (mask & 1024) != 0 ? null : currencyCode, (mask & 2048) != 0 ? null : details, (mask & 4096) != 0 ? null : status, (mask & 8192) != 0 ? null : error, (mask & 16384) != 0 ? false : secondFlag, (mask & 32768) != 0 ? null : adConfiguration, (mask & 65536) != 0 ? null : availability, (mask & 131072) != 0 ? null : sessionTransition);
    }

    public SessionConfig() {
        // 262143 is 2^18 - 1, so all eighteen bits are set and every argument here is overridden:
        // six empty strings, an empty list, 0, false and nulls.
        this(null, null, null, null, null, null, null, false, null, 0, null, null, null, null, false, null, null, null, 262143, null);
    }
}
