/*
 * Wraps a SharedPreferences instance behind the AppPreferences getters and setters, mapping each
 * property to a fixed key and a default returned when the key is absent. Plain values pass through
 * small typed helpers that read with a default and write through a fresh editor and apply(). Four
 * string properties instead go through the cipher object given to the constructor: writes turn the
 * text into bytes, encrypt them by a reflective call and store Base64 text, and reads undo those
 * steps in reverse. Dialog states are kept as ints and mapped back through DialogDisplayState, and
 * the static decode table is filled by the class initializer before any decode call can run.
 */
package app;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Set;

public final class PrefsStore implements AppPreferences {

    /**
     * Table, offset and mode flags read by decode; they are private and are set only by
     * initDecodeTable, which the static block below runs when the class loads.
     */
    private static char[] decodeTable;
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    private static int decodeOffset;

    static {
        initDecodeTable();
    }

    /**
     * Defaults has no members and a private constructor, so this field holds its only instance.
     */
    public static final Defaults DEFAULTS = new Defaults();

    public static final class Defaults {
        private Defaults() {}
    }

    private final SharedPreferences prefs;
    private final LocaleSource source;
    // Cipher object whose encrypt and decrypt methods are called by reflection.
    private final Object target;

    /**
     * Nothing is checked here; a null cipher only fails when an encrypted property is first read
     * or written.
     */
    public PrefsStore(LocaleSource source, SharedPreferences preferences, Object cipher) {
        this.source = source;
        this.prefs = preferences;
        this.target = cipher;
    }

    @Override public String getSecuredValue() {
        // Stored under a fixed key and encrypted the same way as the user id and both tokens, so
        // it can only be read back with the same cipher object.
        return getEncryptedString("Mzq9gOQ2gV", "");
    }

    @Override public void setSecuredValue(String value) {
        putEncryptedString("Mzq9gOQ2gV", value);
    }

    @Override public String getUserId() {
        return getEncryptedString("userId", "");
    }

    @Override public void setUserId(String value) {
        putEncryptedString("userId", value);
    }

    @Override public String getUserToken() {
        return getEncryptedString("userToken", "");
    }

    @Override public void setUserToken(String value) {
        putEncryptedString("userToken", value);
    }

    @Override public String getRefreshToken() {
        return getEncryptedString("refreshToken", "");
    }

    @Override public void setRefreshToken(String value) {
        putEncryptedString("refreshToken", value);
    }

    @Override public String getLoginType() {
        return getString("loginType", "");
    }

    @Override public void setLoginType(String value) {
        putString("loginType", value);
    }

    @Override public String getCulture() {
        // The locale source is queried on every call, even when a stored culture exists, because
        // its answer is only the fallback for a missing key.
        String culture = source.getCulture();
        return getString("culture", culture);
    }

    @Override public String getLatitude() {
        return getString("latitude", "");
    }

    @Override public void setLatitude(String value) {
        putString("latitude", value);
    }

    @Override public String getLongitude() {
        return getString("longitude", "");
    }

    @Override public void setLongitude(String value) {
        putString("longitude", value);
    }

    @Override public String getCity() {
        return getString("city", "");
    }

    @Override public void setCity(String value) {
        putString("city", value);
    }

    @Override public String getUserLocationId() {
        return getString("userLocationId", "");
    }

    @Override public void setUserLocationId(String value) {
        putString("userLocationId", value);
    }

    @Override public Set<String> getUnseenOnboardings() {
        return getStringSet("unseenOnboardingsPref", CollectionDefaults.emptySet());
    }

    @Override public void setUnseenOnboardings(Set<String> set) {
        putStringSet("unseenOnboardingsPref", set);
    }

    @Override public boolean isFirstUsage() {
        return getBoolean("firstUsagePref", false);
    }

    @Override public void setFirstUsage(boolean value) {
        putBoolean("firstUsagePref", value);
    }

    @Override public void setPersonalizedUser(boolean value) {
        putBoolean("isPersonalizedUser", value);
    }

    @Override public boolean isPersonalizedUser() {
        return getBoolean("isPersonalizedUser", false);
    }

    @Override public boolean isEmulator() {
        return getBoolean("emulatorPref", false);
    }

    @Override public void setEmulator(boolean value) {
        putBoolean("emulatorPref", value);
    }

    @Override public boolean hasRootHeaderFlag() {
        return getBoolean("rootHeaderFlag", false);
    }

    @Override public void setRootHeaderFlag(boolean value) {
        putBoolean("rootHeaderFlag", value);
    }

    @Override public boolean isPendingUpdateShowOptional() {
        // Unlike the other flags this one defaults to true, so a fresh install reads it as set
        // until something writes false.
        return getBoolean("pendingUpdateShowOptional", true);
    }

    @Override public void setPendingUpdateShowOptional(boolean value) {
        putBoolean("pendingUpdateShowOptional", value);
    }

    @Override public int getPendingUpdateLaunchCount() {
        return getInt("pendingUpdateLaunchCount", 0);
    }

    @Override public void setPendingUpdateLaunchCount(int value) {
        putInt("pendingUpdateLaunchCount", value);
    }

    @Override public int getPendingUpdateRemindAfterLogins() {
        // A missing key reads as 3 rather than 0.
        return getInt("pendingUpdateRemindAfterLogins", 3);
    }

    @Override public void setPendingUpdateRemindAfterLogins(int value) {
        putInt("pendingUpdateRemindAfterLogins", value);
    }

    @Override public String getLastUpdateVersion() {
        return getString("lastUpdateVersion", "");
    }

    @Override public void setLastUpdateVersion(String value) {
        putString("lastUpdateVersion", value);
    }

    @Override public String getOptionalUpdateDismissalDate() {
        return getString("optionalUpdateDismissalDate", "");
    }

    @Override public void setOptionalUpdateDismissalDate(String value) {
        putString("optionalUpdateDismissalDate", value);
    }

    @Override public String getActivePromo() {
        return getString("activePromo", "");
    }

    @Override public boolean hasSeenOnboarding() {
        return getBoolean("hasSeenOnboarding", false);
    }

    @Override public void setSeenOnboarding(boolean value) {
        putBoolean("hasSeenOnboarding", value);
    }

    @Override public DialogDisplayState getShowDashboardDialogAfterFirstLinkUsage() {
        return getDialogState("showDashboardDialogAfterFirstLinkUsage", DialogDisplayState.UNKNOWN);
    }

    @Override public void setShowDashboardDialogAfterFirstLinkUsage(DialogDisplayState value) {
        putDialogState("showDashboardDialogAfterFirstLinkUsage", value);
    }

    /** Whether links may open in a custom tab (the consent that the cashback conditions give). */
    public DialogDisplayState getCustomTabsConsent() {
        return getDialogState("customTabsConsent", DialogDisplayState.UNKNOWN);
    }

    public void setCustomTabsConsent(DialogDisplayState value) {
        putDialogState("customTabsConsent", value);
    }

    @Override public void setSavedDiscountsCount(String value) {
        putString("savedDiscountsCount", value);
    }

    @Override public int getLoyaltyCardsCount() {
        return getInt("loyaltyCardsCount", 0);
    }

    @Override public void setLoyaltyCardsCount(int value) {
        putInt("loyaltyCardsCount", value);
    }

    @Override public void setObservedBrandsCount(String value) {
        putString("observedBrandsCount", value);
    }

    @Override public void setShowTutorial(boolean value) {
        putBoolean("showTutorial", value);
    }

    @Override public void setShowGiftCardFirstEntryOnboarding(boolean value) {
        putBoolean("showGoodieGiftCardFirstEntryOnBoardingPref", value);
    }

    @Override public int getShowShoppingListHint() {
        return getInt("ShowShoppingListHintPref", 0);
    }

    @Override public void setShowShoppingListHint(int value) {
        putInt("ShowShoppingListHintPref", value);
    }

    @Override public void setCashbackWidgetActive(boolean value) {
        putBoolean("cashbackWidgetIsActive", value);
    }

    @Override public boolean isShoppingListUserActive() {
        return getBoolean("isShoppingListUserActive", false);
    }

    @Override public void setShoppingListUserActive(boolean z) {
        putBoolean("isShoppingListUserActive", z);
    }

    @Override public boolean wasUserLoggedInPast() {
        return getBoolean("isUserWasLoggedInPast", false);
    }

    @Override public void setUserWasLoggedInPast(boolean z) {
        putBoolean("isUserWasLoggedInPast", z);
    }

    @Override public String getFcmToken() {
        return getString("fcmToken", "");
    }

    @Override public void setFcmToken(String value) {
        putString("fcmToken", value);
    }

    @Override public String getLastRegisteredGeofences() {
        return getString("geofenceLastRegisteredGeofences", "");
    }

    @Override public String getGeofenceLatitude() {
        return getString("geofenceLatitude", "");
    }

    @Override public void setGeofenceLatitude(String value) {
        putString("geofenceLatitude", value);
    }

    @Override public String getGeofenceLongitude() {
        return getString("geofenceLongitude", "");
    }

    @Override public void setGeofenceLongitude(String value) {
        putString("geofenceLongitude", value);
    }

    @Override public long getGeofenceLocationTimestamp() {
        return getLong("geofenceLocationTimestamp", 0L);
    }

    @Override public void setGeofenceLocationTimestamp(long j) {
        putLong("geofenceLocationTimestamp", j);
    }

    @Override public boolean isSaveInstructionShowed() {
        return getBoolean("isSaveInstructionShowed", false);
    }

    @Override public void setSaveInstructionShowed(boolean z) {
        putBoolean("isSaveInstructionShowed", z);
    }

    @Override public String getSafetyCheckDate() {
        return getString("safetyCheckDate", "");
    }

    @Override public void setSafetyCheckDate(String value) {
        putString("safetyCheckDate", value);
    }

    @Override public String getAppsflyerOrigin() {
        return getString("appsflyerOrigin", "");
    }

    @Override public void setAppsflyerOrigin(String value) {
        putString("appsflyerOrigin", value);
    }

    private String getString(String str, String str2) {
        // The null branch only matters when the caller passes a null default; otherwise both
        // branches give back what SharedPreferences returned.
        String string = prefs.getString(str, str2);
        if (string != null) {
            return string;
        } else {
            return str2;
        }
    }

    // Stored values are Base64 text; the cipher object decrypts them through reflection.
    private String getEncryptedString(String str, String str2) {
        String decrypted = null;

        // A null default is used so that an absent key can be told apart and decryption is skipped
        // entirely.
        String str3 = prefs.getString(str, null);

        if (str3 != null) {
            Object object = target;

            // Flag 2 is Base64.NO_WRAP, matching the encoding used in putEncryptedString, so the
            // stored text has no line breaks to strip.
            byte[] decode = Base64.decode(str3, 2);

            Object plain;
            try {
                // The method is looked up by name on the class returned by ClassResolver.resolve
                // and invoked on the cipher object with the decoded bytes; its result feeds the
                // second call.
                plain = ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getTapTimeout() >> 16),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 77,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20))
                        .getMethod("onNavigationEvent", byte[].class).invoke(object, new Object[] {decode});
            } catch (Throwable t) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // the cause is rethrown to surface the cipher's own exception; errors from lookup
                // itself have no cause and are rethrown as they are.
                Throwable throwCause = t.getCause();

                if (throwCause != null) {
                    throw sneakyThrow(throwCause);
                } else {
                    throw sneakyThrow(t);
                }
            }

            try {
                // Takes the output of the first call and yields the final string; the cast fails
                // with ClassCastException if the method returns anything other than a String.
                decrypted = (String) ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getTouchSlop() >> 8),
                        77 - (android.os.Process.myPid() >> 22), 19 - TextUtils.indexOf("", '0')))
                        .getMethod("onMessageChannelReady", byte[].class).invoke(object, new Object[] {plain});
            } catch (Throwable t) {
                Throwable throwCause = t.getCause();

                if (throwCause != null) {
                    throw sneakyThrow(throwCause);
                } else {
                    throw sneakyThrow(t);
                }
            }
        }

        // Reached with null both when the key is missing and when the cipher returns null, so
        // either case yields the caller's default.
        if (decrypted != null) {
            return decrypted;
        } else {
            return str2;
        }
    }

    private boolean getBoolean(String str, boolean bln) {
        return prefs.getBoolean(str, bln);
    }

    private int getInt(String str, int i) {
        return prefs.getInt(str, i);
    }

    private long getLong(String str, long j) {
        return prefs.getLong(str, j);
    }

    private Set<String> getStringSet(String str, Set<String> set) {
        Set<String> stringSet = prefs.getStringSet(str, set);

        // The instanceof test is false only for null, so this block just normalises a null result
        // before the fallback below.
        if (!(stringSet instanceof Set)) {
            stringSet = null;
        }

        if (stringSet != null) {
            return stringSet;
        } else {
            return set;
        }
    }

    // The state is stored as its int value; unknown values fall back to the default.
    private DialogDisplayState getDialogState(String key, DialogDisplayState defaultState) {
        // A missing key reads as the default's own int, which maps back to the default, so only
        // stored ints that fromValue rejects take the null branch.
        int stored = prefs.getInt(key, defaultState.getValue());
        DialogDisplayState state = DialogDisplayState.Companion.fromValue(stored);

        if (state == null) {
            return defaultState;
        } else {
            return state;
        }
    }

    private void putString(String str, String str2) {
        // Each write opens its own editor and uses apply(), so the new value is visible to later
        // reads at once while the disk write happens in the background; separate puts are not
        // grouped into one commit.
        prefs.edit().putString(str, str2).apply();
    }

    private void putEncryptedString(String key, String value) {
        try {
            Object object = target;
            // The charset name is built by decode from the static table, so the byte array and the
            // shift computed from ViewConfiguration must stay consistent with initDecodeTable.
            Charset charset = Charset.forName(decode(null, null,
                    new byte[]{-123, -124, -125, -126, -127},
                    127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());

            // A null value throws NullPointerException here, which is not an
            // UnsupportedEncodingException and so propagates to the caller.
            byte[] bytes = value.getBytes(charset);

            byte[] encrypted;
            try {
                // Same reflective pattern as the read path: a method looked up by name on the
                // resolved class, invoked on the cipher object, with the cause unwrapped on
                // failure.
                encrypted = (byte[]) ((Class<?>) ClassResolver.resolve(
                        (char) Gravity.getAbsoluteGravity(0, 0),
                        76 - TextUtils.lastIndexOf("", '0'),
                        19 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("extraCallbackWithResult", byte[].class).invoke(object, new Object[] {bytes});
            } catch (Throwable t) {
                Throwable throwCause = t.getCause();
                if (throwCause != null) {
                    throw sneakyThrow(throwCause);
                } else {
                    throw sneakyThrow(t);
                }
            }

            // NO_WRAP again, so the text written here decodes with the flag used in
            // getEncryptedString.
            String encoded = Base64.encodeToString(encrypted, 2);
            // Nothing is written unless encryption succeeded, so a failure leaves any earlier
            // stored value in place.
            prefs.edit().putString(key, encoded).apply();
        } catch (Exception exc) {
            // An encoding failure leaves the value unsaved; anything else propagates.
            if (!(exc instanceof UnsupportedEncodingException)) {
                throw exc;
            }
            exc.printStackTrace();
        }
    }

    private void putBoolean(String str, boolean bln) {
        prefs.edit().putBoolean(str, bln).apply();
    }

    private void putInt(String str, int i) {
        prefs.edit().putInt(str, i).apply();
    }

    private void putLong(String str, long j) {
        prefs.edit().putLong(str, j).apply();
    }

    private void putStringSet(String str, Set<String> set) {
        prefs.edit().putStringSet(str, set).apply();
    }

    private void putDialogState(String str, DialogDisplayState state) {
        // A null state throws NullPointerException before any edit is made.
        prefs.edit().putInt(str, state.getValue()).apply();
    }

    // Rebuilds an obfuscated string from the static table, reading the input backwards.
    private static String decode(int[] codes, char[] chars, byte[] bytes, int shift) {
        String result;
        // The loop counter and length live in static fields of DecodeState, so the lock keeps
        // concurrent callers from advancing each other's index.
        synchronized (DecodeState.lock) {
            char[] table = decodeTable;
            int offset = decodeOffset;
            // Bytes are checked before chars, and initDecodeTable sets both flags, so whenever
            // decode runs the byte branch is taken and returns from inside the lock.
            if (decodeFromBytes) {
                char[] out = new char[DecodeState.length = bytes.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    // For bytes the shift is added to the element while the other branches
                    // subtract it; the sum must land inside the five-entry table or the lookup
                    // throws ArrayIndexOutOfBoundsException.
                    out[DecodeState.index] = (char) (table[bytes[DecodeState.length
                            - 1 - DecodeState.index] + shift] - offset);
                    DecodeState.index++;
                }
                return new String(out);
            }
            if (decodeFromChars) {
                char[] out = new char[DecodeState.length = chars.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    // Only used when decodeFromBytes is false; the chars array must then be
                    // non-null.
                    out[DecodeState.index] = (char) (table[chars[DecodeState.length
                            - 1 - DecodeState.index] - shift] - offset);
                    DecodeState.index++;
                }
                return new String(out);
            }
            // Used only when both flags are false, reading the int codes array.
            char[] out = new char[DecodeState.length = codes.length];
            DecodeState.index = 0;
            while (DecodeState.index < DecodeState.length) {
                out[DecodeState.index] = (char) (table[codes[DecodeState.length - 1
                        - DecodeState.index] - shift] - offset);
                DecodeState.index++;
            }
            result = new String(out);
        }
        return result;
    }

    /**
     * Package-private and safe to run again, as it only reassigns the same values; the static
     * initializer calls it once when the class loads.
     */
    static void initDecodeTable() {
        decodeOffset = 145;
        decodeTable = new char[]{'\u00e6', '\u00e5', '\u00d7', '\u00be', '\u00c9'};
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass through
        // without a throws clause, and the RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
