/*
 * Drives a phone-verification screen. It holds an immutable UiState with a code, phone prefix,
 * phone number, the prefix map loaded from resources and a status, and it posts one-off Events for
 * navigation. Each setter replaces chosen fields through UiState.copy$default, whose mask keeps
 * the rest. submit maps the chosen prefix back to its key in the map and calls validateCode;
 * unless the registration is cashback or validation failed, it then calls confirmCode and turns
 * that output into an event. The status moves to Loading on subscription and to Idle or Error when
 * the chain ends.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import pl.ixvenia.datasource.model.response.CodeUsageOutput;
import pl.ixvenia.datasource.model.response.CodeValidationOutput;
import pl.ixvenia.datasource.model.response.ValidationOutput;

public final class PhoneVerificationViewModel
        extends BaseViewModel<PhoneVerificationViewModel.UiState, PhoneVerificationViewModel.Event> {
    public static final Companion Companion = new Companion(null);
    /**
     * Source of the two remote calls submit makes: validateCode and then, on success, confirmCode.
     */
    private final VerificationApi verificationApi;
    /**
     * Consulted only to decide whether a cashback registration type ends submit early.
     */
    private final FeatureFlags featureFlags;
    /**
     * Supplies the prefix map, read once in the constructor into the state and again on every
     * setPhonePrefix call.
     */
    private final ResourceProvider resources;

    public PhoneVerificationViewModel(VerificationApi verificationApi, FeatureFlags featureFlags,
            ResourceProvider resources) {
        Checks.checkParameter(verificationApi, "");
        Checks.checkParameter(featureFlags, "");
        Checks.checkParameter(resources, "");
        // Mask 63 sets all six bits, so every field takes its default: Idle, empty code, +48,
        // empty number, empty map and an editable code.
        super(new UiState(null, null, null, null, null, false, 63, null));
        this.verificationApi = verificationApi;
        this.featureFlags = featureFlags;
        this.resources = resources;
        Object value = getState().getValue();
        Checks.checkNotNull(value);
        Checks.checkExpression(value, "");
        // Mask 46 is 2+4+8+32, which keeps code, prefix, number and editability from the seeded
        // state, while the status becomes Idle and the empty map is replaced by the resource map.
        setState(UiState.copy$default((UiState) value, ScreenStatus.Idle.INSTANCE, null, null, null,
                resources.getMap(pl.ixvenia.prd.R.array.phone_prefixes), false, 46, null));
    }

    // Bits set in mask replace the matching argument with null.
    public static void setPhoneData$default(PhoneVerificationViewModel viewModel, String code, String phonePrefix,
            String phoneNumber, int mask, Object unused) {
        // For example, mask 6 passes null for prefix and number, so setPhoneData falls back to +48
        // and an empty number.
        viewModel.setPhoneData((mask & 1) != 0 ? null : code, (mask & 2) != 0 ? null : phonePrefix,
                (mask & 4) != 0 ? null : phoneNumber);
    }

    /**
     * Ignores the call when no state is present. A null code or number becomes an empty string,
     * and a null or blank prefix becomes +48; for example, (null, " ", "600") gives code "",
     * prefix +48, number 600 and an editable code.
     */
    public final void setPhoneData(String code, String phonePrefix, String phoneNumber) {
        UiState state = (UiState) getState().getValue();
        if (state != null) {
            String newCode = code == null ? "" : code;
            String prefix;
            if (phonePrefix != null) {
                if (!StringsJVM.isBlank(phonePrefix)) {
                    prefix = phonePrefix;
                } else {
                    prefix = null;
                }
                // Reached with null only when the prefix was blank, since a non-blank prefix was
                // assigned just above.
                if (prefix == null) {
                    prefix = "+48";
                }
            } else {
                prefix = "+48";
            }
            // Mask 17 keeps the status and prefix map. isCodeEditable is true exactly when no
            // non-blank code was supplied, so passing a non-blank code sets it to false.
            setState(UiState.copy$default(state, null, newCode, prefix, phoneNumber == null ? "" : phoneNumber, null,
                    code == null || StringsJVM.isBlank(code), 17, null));
        }
    }

    public final void setCode(String code) {
        Checks.checkParameter(code, "");
        Object value = getState().getValue();
        Checks.checkNotNull(value);
        Checks.checkExpression(value, "");
        // Mask 61 keeps every field but the code, which is stored as given with no blank check and
        // without touching isCodeEditable.
        setState(UiState.copy$default((UiState) value, null, code, null, null, null, false, 61, null));
    }

    /**
     * Accepts only a prefix that appears among the resource map's values; anything else, or a
     * blank match, falls back to +48. For example, with values +48 and +49, passing +49 keeps it
     * while +1 stores +48.
     */
    public final void setPhonePrefix(String prefix) {
        String matchedPrefix;
        String newPrefix = null;
        Checks.checkParameter(prefix, "");
        // The map is read again from resources rather than taken from the state, so the check
        // follows the resource values.
        Iterator<String> iterator = this.resources.getMap(pl.ixvenia.prd.R.array.phone_prefixes).values().iterator();
        // Linear search over the values; matchedPrefix ends null when the iterator runs out
        // without a match.
        while (true) {
            if (!iterator.hasNext()) {
                matchedPrefix = null;
                break;
            }
            matchedPrefix = iterator.next();
            if (Checks.areEqual((Object) matchedPrefix, (Object) prefix)) {
                break;
            }
        }
        Object value = getState().getValue();
        Checks.checkNotNull(value);
        Checks.checkExpression(value, "");
        UiState state = (UiState) value;
        if (matchedPrefix != null) {
            if (!StringsJVM.isBlank(matchedPrefix)) {
                newPrefix = matchedPrefix;
            }
            if (newPrefix == null) {
                newPrefix = "+48";
            }
        } else {
            newPrefix = "+48";
        }
        // Mask 59 keeps every field except phonePrefix.
        setState(UiState.copy$default(state, null, null, newPrefix, null, null, false, 59, null));
    }

    public final void setPhoneNumber(String phoneNumber) {
        Checks.checkParameter(phoneNumber, "");
        Object value = getState().getValue();
        Checks.checkNotNull(value);
        Checks.checkExpression(value, "");
        // Mask 55 keeps every field except phoneNumber; the number is stored as given, and its
        // length is checked only by UiState.isValid.
        setState(UiState.copy$default((UiState) value, null, null, null, phoneNumber, null, false, 55, null));
    }

    /**
     * Does nothing when there is no state. The request uses the code, number and prefix as they
     * stand at this moment, and that same snapshot is what the start and completion callbacks
     * copy.
     */
    public final void submit() {
        UiState state = (UiState) getState().getValue();
        if (state != null) {
            String code = state.getCode();
            String phoneNumber = state.getPhoneNumber();
            Map<String, String> phonePrefixes = state.getPhonePrefixes();
            // Reverse lookup: collects the map entries whose value equals the selected prefix,
            // keeping the map's iteration order in a LinkedHashMap.
            Map matchingPrefixes = new LinkedHashMap<>();
            for (Map.Entry entry : phonePrefixes.entrySet()) {
                if (Checks.areEqual(entry.getValue(), state.getPhonePrefix())) {
                    matchingPrefixes.put(entry.getKey(), entry.getValue());
                }
            }
            // The first matching key is sent; with entries a→+48 and b→+48 and prefix +48, that
            // key is a.
            String prefixKey = (String) CollectionHelpers.firstOrNull(matchingPrefixes.keySet());
            PhoneVerificationViewModel viewModel = this;
            // Runs validateCode, hands its output to handleValidation and completes when any
            // follow-up completes; Loading is set on subscription, and Idle or Error is set at the
            // end.
            RxDisposable disposable = this.verificationApi.validateCode(code, phoneNumber, prefixKey)
                    .compose(IoTransformers.subscribeOnIo())
                    .flatMapCompletable(output -> {
                return handleValidation(viewModel, code, phoneNumber, prefixKey, output);
            }).doOnSubscribe(subscription -> onSubmitStarted(viewModel, state, subscription))
                    .subscribe(() -> onSubmitCompleted(viewModel, state), e -> onSubmitFailed(viewModel, state, e));
            Checks.checkExpression(disposable, "");
            // Adding the disposable to the view model's composite ties the request to it, so
            // disposing the composite disposes this subscription too.
            DisposableExtensions.addTo(disposable, getCompositeDisposable());
        }
    }

    // Cashback registrations finish here; otherwise the validation is shown and, on success, the code is confirmed.
    private static final RxCompletableSource handleValidation(PhoneVerificationViewModel viewModel, String code,
            String phoneNumber, String prefixKey, CodeValidationOutput output) {
        Checks.checkParameter(viewModel, "");
        Checks.checkParameter(code, "");
        Checks.checkParameter(phoneNumber, "");
        Checks.checkParameter(output, "");
        boolean isCashback;
        // With the flag off, every response takes the validation path.
        if (viewModel.featureFlags.isCashbackEnabled()) {
            IntroType registrationType = output.getRegistrationType();
            // Compares enum names, so a null registration type never counts as cashback.
            isCashback = Checks.areEqual(registrationType == null ? (Object) null
                    : (Object) registrationType.name(), (Object) IntroType.Cashback.name());
        } else {
            isCashback = false;
        }
        RxCompletable result;
        if (isCashback) {
            viewModel.postEvent(Event.OpenCashback.INSTANCE);
            result = RxCompletable.complete();
        } else {
            // The validation is posted before its success flag is checked, so the screen receives
            // it whether it passed or failed.
            viewModel.postEvent(new Event.ShowValidation(output.getValidation()));
            // A failed validation completes at once. A passing one calls confirmCode with the same
            // code, number and prefix key, posts the usage outcome, and drops the value so the
            // chain stays a completable.
            result = !output.getValidation().getSuccess() ? RxCompletable.complete()
                    : viewModel.verificationApi.confirmCode(code, phoneNumber, prefixKey)
                    .compose(IoTransformers.subscribeOnIo())
                    .doOnSuccess(usageOutput -> {
                handleCodeUsage(viewModel, usageOutput);
            }).ignoreElement();
        }
        return result;
    }

    /**
     * Posts exactly one event: a success screen carrying the user communication and internal URL
     * when the output has a communication, otherwise a plain internal-URL event.
     */
    private static final void handleCodeUsage(PhoneVerificationViewModel viewModel, CodeUsageOutput output) {
        Checks.checkParameter(viewModel, "");
        if (output.hasUserCommunication()) {
            UserCommunication userCommunication = output.getCommonServiceOutput().getUserCommunication();
            Checks.checkExpression(userCommunication, "");
            String internalUrl = output.getInternalUrl();
            viewModel.postEvent(new Event.OpenSuccessScreen(userCommunication, internalUrl));
        } else {
            viewModel.postEvent(new Event.OpenInternalUrl(output.getInternalUrl()));
        }
    }

    private static final void onSubmitStarted(PhoneVerificationViewModel viewModel, UiState state,
            RxDisposable subscription) {
        Checks.checkParameter(viewModel, "");
        Checks.checkParameter(state, "");
        // Mask 62 keeps every field but the status, which becomes Loading; the copy starts from
        // the snapshot taken in submit.
        viewModel.setState(UiState.copy$default(state, ScreenStatus.Loading.INSTANCE, null, null, null, null, false,
                62, null));
    }

    private static final void onSubmitCompleted(PhoneVerificationViewModel viewModel, UiState state) {
        Checks.checkParameter(viewModel, "");
        Checks.checkParameter(state, "");
        // Returns to Idle from the submit-time snapshot, so fields edited while the request ran
        // revert to their earlier values.
        viewModel.setState(UiState.copy$default(state, ScreenStatus.Idle.INSTANCE, null, null, null, null, false,
                62, null));
    }

    private static final void onSubmitFailed(PhoneVerificationViewModel viewModel, UiState state, Throwable e) {
        Checks.checkParameter(viewModel, "");
        Checks.checkParameter(state, "");
        // The failure is shown through the Error status, which wraps the throwable, and is also
        // passed to ErrorReporter.
        viewModel.setState(UiState.copy$default(state, new ScreenStatus.Error(e), null, null, null, null, false, 62,
                null));
        ErrorReporter.INSTANCE.report(e);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(Marker marker) {
            this();
        }
    }

    /**
     * One-off messages to the screen, posted through postEvent; OpenCashback is a single shared
     * instance, and the others compare by their fields.
     */
    public abstract static class Event {
        private Event() {
        }

        public Event(Marker marker) {
            this();
        }

        public static final class OpenCashback extends Event {
            public static final OpenCashback INSTANCE = new OpenCashback();

            private OpenCashback() {
                super(null);
            }
        }

        public static final class OpenInternalUrl extends Event {
            private final String internalUrl;

            public OpenInternalUrl(String internalUrl) {
                super(null);
                Checks.checkParameter(internalUrl, "");
                this.internalUrl = internalUrl;
            }

            public final String getInternalUrl() {
                return this.internalUrl;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenInternalUrl)) {
                    return false;
                }
                if (!Checks.areEqual((Object) this.internalUrl, (Object) ((OpenInternalUrl) obj).internalUrl)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.internalUrl.hashCode();
            }

            @Override
            public String toString() {
                return "OpenInternalUrl(internalUrl=" + this.internalUrl + ")";
            }
        }

        public static final class OpenSuccessScreen extends Event {
            private final UserCommunication userCommunication;
            private final String internalUrl;

            public OpenSuccessScreen(UserCommunication userCommunication, String internalUrl) {
                super(null);
                Checks.checkParameter(userCommunication, "");
                Checks.checkParameter(internalUrl, "");
                this.userCommunication = userCommunication;
                this.internalUrl = internalUrl;
            }

            public final UserCommunication getUserCommunication() {
                return this.userCommunication;
            }

            public final String getInternalUrl() {
                return this.internalUrl;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenSuccessScreen)) {
                    return false;
                }
                OpenSuccessScreen other = (OpenSuccessScreen) obj;
                if (!Checks.areEqual(this.userCommunication, other.userCommunication)) {
                    return false;
                }
                if (!Checks.areEqual((Object) this.internalUrl, (Object) other.internalUrl)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Combines the two field hashes with factor 31, in the same order equals compares
                // them.
                return (this.userCommunication.hashCode() * 31) + this.internalUrl.hashCode();
            }

            @Override
            public String toString() {
                return "OpenSuccessScreen(userCommunication=" + this.userCommunication + ", internalUrl="
                        + this.internalUrl + ")";
            }
        }

        public static final class ShowValidation extends Event {
            private final ValidationOutput validation;

            public ShowValidation(ValidationOutput validation) {
                super(null);
                Checks.checkParameter(validation, "");
                this.validation = validation;
            }

            public final ValidationOutput getValidation() {
                return this.validation;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowValidation)) {
                    return false;
                }
                if (!Checks.areEqual(this.validation, ((ShowValidation) obj).validation)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.validation.hashCode();
            }

            @Override
            public String toString() {
                return "ShowValidation(validation=" + this.validation + ")";
            }
        }
    }

    /**
     * Immutable screen state; every change goes through copy or copy$default, which produce a new
     * instance.
     */
    public static final class UiState {
        private final ScreenStatus screenStatus;
        private final String code;
        private final String phonePrefix;
        private final String phoneNumber;
        /**
         * Maps keys to prefix values; submit searches it by value to find the key it sends.
         */
        private final Map<String, String> phonePrefixes;
        /**
         * Defaults to true and becomes false once setPhoneData receives a non-blank code.
         */
        private final boolean isCodeEditable;

        public UiState(ScreenStatus screenStatus, String code, String phonePrefix, String phoneNumber,
                Map<String, String> phonePrefixes, boolean isCodeEditable) {
            Checks.checkParameter(screenStatus, "");
            Checks.checkParameter(code, "");
            Checks.checkParameter(phonePrefix, "");
            Checks.checkParameter(phoneNumber, "");
            Checks.checkParameter(phonePrefixes, "");
            this.screenStatus = screenStatus;
            this.code = code;
            this.phonePrefix = phonePrefix;
            this.phoneNumber = phoneNumber;
            this.phonePrefixes = phonePrefixes;
            this.isCodeEditable = isCodeEditable;
        }

        // Bits set in mask replace the matching argument with its default.
        public UiState(ScreenStatus screenStatus, String code, String phonePrefix, String phoneNumber, Map map,
                boolean isCodeEditable, int mask, Marker marker) {
            // A set bit picks the default here, whereas in copy$default a set bit keeps the
            // current value.
            this((mask & 1) != 0 ? ScreenStatus.Idle.INSTANCE : screenStatus, (mask & 2) != 0 ? "" : code,
                    (mask & 4) != 0 ? "+48" : phonePrefix, (mask & 8) != 0 ? "" : phoneNumber,
                    (mask & 16) != 0 ? MapHelpers.emptyMap() : map, (mask & 32) != 0 ? true : isCodeEditable);
        }

        /**
         * Same as the masked constructor with all six bits set, so every field takes its default.
         */
        public UiState() {
            this(null, null, null, null, null, false, 63, null);
        }

        public final ScreenStatus getScreenStatus() {
            return this.screenStatus;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getPhonePrefix() {
            return this.phonePrefix;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final Map<String, String> getPhonePrefixes() {
            return this.phonePrefixes;
        }

        public final boolean isCodeEditable() {
            return this.isCodeEditable;
        }

        /**
         * Requires a non-blank number of exactly nine characters and a non-blank code: "123456789"
         * passes, "12345678" fails on length, and nine spaces fail the blank check.
         */
        public final boolean isValid() {
            return !StringsJVM.isBlank(this.phoneNumber) && this.phoneNumber.length() == 9
                    && !StringsJVM.isBlank(this.code);
        }

        // Bits set in mask keep the state's current value instead of the argument.
        public static UiState copy$default(UiState state, ScreenStatus screenStatus, String code, String phonePrefix,
                String phoneNumber, Map map, boolean isCodeEditable, int mask, Object unused) {
            // Bit values are 1 status, 2 code, 4 prefix, 8 number, 16 prefix map and 32
            // editability; for example, mask 62 keeps all but the status.
            return state.copy((mask & 1) != 0 ? state.screenStatus : screenStatus, (mask & 2) != 0 ? state.code : code,
                    (mask & 4) != 0 ? state.phonePrefix : phonePrefix,
                    (mask & 8) != 0 ? state.phoneNumber : phoneNumber,
                    (mask & 16) != 0 ? state.phonePrefixes : map,
                    (mask & 32) != 0 ? state.isCodeEditable : isCodeEditable);
        }

        /**
         * Builds a new instance, and the receiver itself is left unchanged.
         */
        public final UiState copy(ScreenStatus screenStatus, String code, String phonePrefix, String phoneNumber,
                Map<String, String> phonePrefixes, boolean isCodeEditable) {
            Checks.checkParameter(screenStatus, "");
            Checks.checkParameter(code, "");
            Checks.checkParameter(phonePrefix, "");
            Checks.checkParameter(phoneNumber, "");
            Checks.checkParameter(phonePrefixes, "");
            return new UiState(screenStatus, code, phonePrefix, phoneNumber, phonePrefixes, isCodeEditable);
        }

        @Override
        public String toString() {
            return "UiState(screenStatus=" + this.screenStatus + ", code=" + this.code + ", phonePrefix="
                    + this.phonePrefix + ", phoneNumber=" + this.phoneNumber + ", phonePrefixes=" + this.phonePrefixes
                    + ", isCodeEditable=" + this.isCodeEditable + ")";
        }

        @Override
        public int hashCode() {
            // Folds the six field hashes in declaration order with multiplier 31, the boolean
            // counting as 1 or 0, over the same fields equals compares.
            int hashCode = this.screenStatus.hashCode();
            int hashCode2 = this.code.hashCode();
            int hashCode3 = this.phonePrefix.hashCode();
            int hashCode4 = this.phoneNumber.hashCode();
            int hashCode5 = this.phonePrefixes.hashCode();
            int codeEditableHash = this.isCodeEditable ? 1 : 0;
            return (((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31)
                    + codeEditableHash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UiState)) {
                return false;
            }
            UiState other = (UiState) obj;
            // Compares all six fields, including the whole prefix map.
            if (!Checks.areEqual(this.screenStatus, other.screenStatus)) {
                return false;
            }
            if (!Checks.areEqual((Object) this.code, (Object) other.code)) {
                return false;
            }
            if (!Checks.areEqual((Object) this.phonePrefix, (Object) other.phonePrefix)) {
                return false;
            }
            if (!Checks.areEqual((Object) this.phoneNumber, (Object) other.phoneNumber)) {
                return false;
            }
            if (!Checks.areEqual(this.phonePrefixes, other.phonePrefixes)) {
                return false;
            }
            return this.isCodeEditable == other.isCodeEditable;
        }
    }
}
