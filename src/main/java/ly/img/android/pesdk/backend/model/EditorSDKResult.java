/*
 * Wraps an Intent that carries an editor result and reads and writes its source and result URIs,
 * status, product and settings list as Intent extras under string keys from ResultKey.
 * Construction throws unless the Intent carries the IS_IMGLY_RESULT flag as true, so the Builder
 * sets that flag first, then creates the wrapper and records the status. Every setter writes
 * straight into the wrapped Intent, so the Builder's Intent and its result share the same extras.
 * A Lazy field holds whether the result URI differs from the source URI.
 */
package ly.img.android.pesdk.backend.model;

import android.content.Intent;
import android.net.Uri;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import o.Edition;
import common.IntentExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.SettingsList;
import o.approxLength;
import o.getCenterY;
import o.getLinearY;

public final class EditorSDKResult {
    public static final Companion Companion = new Companion(null);
    private Intent intent;
    private final ResultKey product;
    private final ResultKey sourceUri;
    private final ResultKey resultUri;
    private final ResultKey resultStatus;
    private final ResultKey settingsList;
    private final Lazy isValid;

    public EditorSDKResult(final Intent intent) {
        this.intent = intent;
        this.product = ResultKey.PRODUCT;
        this.sourceUri = ResultKey.SOURCE_URI;
        this.resultUri = ResultKey.RESULT_URI;
        this.resultStatus = ResultKey.RESULT_STATUS;
        this.settingsList = ResultKey.SETTINGS_LIST;
        this.isValid = getCenterY.extraCallback(new ResultCheck());
        // This check runs after every field is set; a missing flag or a false flag both throw
        // NotAnImglyResultException.
        if (!this.intent.getBooleanExtra("IS_IMGLY_RESULT", false)) {
            throw new NotAnImglyResultException();
        }
    }

    public final Intent getIntent() {
        return this.intent;
    }

    public final Uri getSourceUri() {
        final Intent intent = this.getIntent();
        final ResultKey sourceUri = this.sourceUri;
        final String value = sourceUri.getValue();
        // Reads the extra under the key string, passing a type token made from Uri.class, and
        // casts what IntentExtras returns to Uri.
        return (Uri) IntentExtras.get(intent, value, approxLength.onNavigationEvent(Uri.class));
    }

    public final Uri getResultUri() {
        final Intent intent = this.getIntent();
        final ResultKey resultUri = this.resultUri;
        final String value = resultUri.getValue();
        return (Uri) IntentExtras.get(intent, value, approxLength.onNavigationEvent(Uri.class));
    }

    /**
     * Each setter stores under the same key its getter reads, so a later call replaces the earlier
     * value in the Intent.
     */
    public final void setResultUri(final Uri uri) {
        final Intent intent = this.getIntent();
        final ResultKey resultUri = this.resultUri;
        IntentExtras.put(intent, resultUri.getValue(), approxLength.onNavigationEvent(Uri.class), uri);
    }

    public final void setResultStatus(final ResultStatus resultStatus) {
        final Intent intent = this.getIntent();
        final ResultKey resultStatus2 = this.resultStatus;
        IntentExtras.put(intent, resultStatus2.getValue(), approxLength.onNavigationEvent(ResultStatus.class), resultStatus);
    }

    public final void setProduct(final Edition edition) {
        final Intent intent = this.getIntent();
        final ResultKey product = this.product;
        IntentExtras.put(intent, product.getValue(), approxLength.onNavigationEvent(Edition.class), edition);
    }

    public final void setSettingsList(final SettingsList resultPayload) {
        final Intent intent = this.getIntent();
        final ResultKey settingsList = this.settingsList;
        IntentExtras.put(intent, settingsList.getValue(), approxLength.onNavigationEvent(SettingsList.class), resultPayload);
    }

    public final void setSourceUri(final Uri uri) {
        final Intent intent = this.getIntent();
        final ResultKey sourceUri = this.sourceUri;
        IntentExtras.put(intent, sourceUri.getValue(), approxLength.onNavigationEvent(Uri.class), uri);
    }

    public enum ResultStatus {
        CANCELED,
        CANCELED_BY_SYSTEM,
        DONE_WITHOUT_EXPORT,
        EXPORT_STARTED,
        EXPORT_DONE;

    }

    public static final class Builder {
        private final ResultStatus callback;
        private Intent intent;
        private final EditorSDKResult result;

        /**
         * The flag must be put on the Intent before the EditorSDKResult is created, or its
         * constructor throws; the status is written right after, so every built result carries
         * one.
         */
        public Builder(final ResultStatus callback, final Intent intent) {
            this.callback = callback;
            this.intent = intent;
            this.intent.putExtra("IS_IMGLY_RESULT", true);
            Unit unused = Unit.INSTANCE;
            this.result = new EditorSDKResult(this.intent);
            this.result.setResultStatus(callback);
        }

        // Bit 2 of the mask selects a new Intent instead of the given one.
        public Builder(final ResultStatus callback, final Intent intent, final int mask, final DefaultConstructorMarker marker) {
            // With mask 2, for example, the passed Intent is ignored and the result lives in a
            // fresh Intent.
            this(callback, (mask & 2) != 0 ? new Intent() : intent);
        }

        public final ResultStatus getCallback() {
            return this.callback;
        }

        public final Intent getIntent() {
            return this.intent;
        }

        public final EditorSDKResult getResult() {
            return this.result;
        }

        public final void setProduct(final Edition product) {
            this.result.setProduct(product);
        }

        public final void setResultUri(final Uri resultUri) {
            // A null URI is skipped, so any value already in the Intent stays; setProduct and
            // setSettingsList pass their argument through unchecked.
            if (resultUri != null) {
                this.result.setResultUri(resultUri);
            }
        }

        public final void setSettingsList(final SettingsList settingsList) {
            this.result.setSettingsList(settingsList);
        }

        public final void setSourceUri(final Uri sourceUri) {
            if (sourceUri != null) {
                this.result.setSourceUri(sourceUri);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * These strings equal the extras' key values, because every ResultKey value falls back to its
     * constant name.
     */
    public static final class Keys {
        public static final String RESULT_URI;
        public static final String SETTINGS_LIST;
        public static final String SOURCE_URI;
        public static final Keys INSTANCE;

        static {
            INSTANCE = new Keys();
            SETTINGS_LIST = ResultKey.SETTINGS_LIST.name();
            SOURCE_URI = ResultKey.SOURCE_URI.name();
            RESULT_URI = ResultKey.RESULT_URI.name();
        }

        private Keys() {
            super();
        }
    }

    enum ResultKey {
        /**
         * Each constant passes mask 1, so the null argument is dropped and the key becomes the
         * constant's own name, e.g. SOURCE_URI is stored under the extra "SOURCE_URI".
         */
        RESULT_STATUS(null, 1, null),
        SETTINGS_LIST(null, 1, null),
        SOURCE_URI(null, 1, null),
        RESULT_URI(null, 1, null),
        PRODUCT(null, 1, null);

        private String value;

        public final String getValue() {
            return this.value;
        }

        // Falls back to the constant's name when no value is given.
        ResultKey(String s) {
            this.value = s == null ? name() : s;
        }

        ResultKey(String s, int mask, DefaultConstructorMarker marker) {
            // Bit 1 of the mask marks the string as omitted, so null is passed on and the
            // one-argument constructor uses name().
            this((mask & 1) != 0 ? null : s);
        }
    }

    public static final class NotAnImglyResultException extends RuntimeException {
        public NotAnImglyResultException() {
            super("This intent is not an EditorSDKResult.");
        }
    }

    // Whether the result URI differs from the source URI.
    final class ResultCheck extends getLinearY implements Function0 {

        /**
         * Intrinsics.areEqual treats two nulls as equal, so with neither URI set this yields
         * false, and with only the result URI set it yields true.
         */
        public final boolean check() {
            return !Intrinsics.areEqual(EditorSDKResult.this.getResultUri(), EditorSDKResult.this.getSourceUri());
        }

        @Override
        public Object invoke() {
            return this.check();
        }

        ResultCheck() {
            super(0);
        }
    }
}
