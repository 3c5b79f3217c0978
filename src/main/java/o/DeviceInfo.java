/*
 * Gathers device and environment facts through static methods: a name built from build fields, the
 * Android id, the unknown-sources, notification, Bluetooth, NFC and host card emulation states,
 * the installer package and a system property. Each method reads platform APIs directly and
 * returns a string or boolean, substituting "undefined", "" or false where the platform reports
 * null or a missing setting. Two static counters, each kept in 0..127, are rewritten on most calls
 * from one another, and their parity picks the branch in some methods. A private block decoder
 * produces the key strings passed to System.getProperty.
 */
package o;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

public final class DeviceInfo {
    /**
     * Key material for decode, set by initTable; while it is empty, decode skips the cipher and
     * returns an unfilled char array of the requested length.
     */
    private static int[] decodeTable;
    /**
     * Both counters are always reduced mod 128, and each write derives one from the other plus a
     * constant, so the pair changes with every call path taken.
     */
    private static int counter;
    public static final DeviceInfo INSTANCE;
    private static int lastCounter;

    static {
        DeviceInfo.lastCounter = 1;
        // The table is filled before INSTANCE is built, so decode has its key before any use of
        // the class.
        initTable();
        INSTANCE = new DeviceInfo();
        // With counter still at its default 0, lastCounter becomes 85 here.
        DeviceInfo.lastCounter = (DeviceInfo.counter + 85) % 128;
        final int parity = (DeviceInfo.counter + 85) % 2;
    }

    private DeviceInfo() {
    }

    /**
     * Joins the upper-cased manufacturer, the model and then product, brand and a system property,
     * each optional part appended only when non-null. For example manufacturer "acme", model "X1",
     * product "x1p" and a null brand and property give "ACME X1 x1p".
     */
    public static final String getDeviceName() {
        final String manufacturer = Build.MANUFACTURER;
        Checks.checkValueNotNull(manufacturer, "");
        final String uppercase = manufacturer.toUpperCase();
        Checks.checkValueNotNull(uppercase, "");
        // String concatenation turns a null MODEL into the text "null" rather than failing.
        String s = uppercase + " " + Build.MODEL;
        final String product = Build.PRODUCT;
        if (product != null) {
            s = s + " " + product;
            DeviceInfo.lastCounter = (DeviceInfo.counter + 73) % 128;
            final int parity = (DeviceInfo.counter + 73) % 2;
        }
        final String brand = Build.BRAND;
        if (brand != null) {
            s = s + " " + brand;
        }
        // MeasureSpec.getSize(0) is 0, so the decoded key is 10 chars long.
        final String property = System.getProperty(decode(new int[0], View.MeasureSpec.getSize(0) + 10).intern());
        String result;
        if (property != null) {
            result = s + " " + property;
        }
        else {
            result = s;
        }
        DeviceInfo.counter = (DeviceInfo.lastCounter + 11) % 128;
        final int parity = (DeviceInfo.lastCounter + 11) % 2;
        return result;
    }

    /** The device's id, as the debit card's error reports name it: its Android id. */
    public static final String deviceId(final Context context) {
        return getAndroidId(context);
    }

    /**
     * Returns the secure setting's value, or "" when the setting is absent.
     */
    public static final String getAndroidId(final Context context) {
        DeviceInfo.lastCounter = (DeviceInfo.counter + 69) % 128;
        final int parity = (DeviceInfo.counter + 69) % 2;
        String s = "";
        Checks.checkParameterNotNull(context, "");
        final String value = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (value != null) {
            s = value;
        }
        else {
            DeviceInfo.lastCounter = (DeviceInfo.counter + 45) % 128;
            if ((DeviceInfo.counter + 45) % 2 == 0) {
                // Throws ArithmeticException on this path.
                final int fault = 59 / 0;
            }
        }
        return s;
    }

    public static final boolean isUnknownSourcesAllowed(final Context context) {
        Checks.checkParameterNotNull(context, "context");
        // From SDK 26 on, the answer is false without reading the global setting.
        if (Build.VERSION.SDK_INT > 25) {
            DeviceInfo.counter = (DeviceInfo.lastCounter + 109) % 128;
            final int parity = (DeviceInfo.lastCounter + 109) % 2;
            return false;
        }
        boolean enabled;
        try {
            // Only the value 1 counts as allowed; 0 or any other value gives false.
            enabled = Settings.Secure.getInt(context.getContentResolver(), "install_non_market_apps") == 1;
        }
        catch (Settings.SettingNotFoundException e) {
            // A missing setting counts as not allowed.
            enabled = false;
        }
        boolean b = false;
        if (enabled) {
            DeviceInfo.lastCounter = (DeviceInfo.counter + 87) % 128;
            final int parity = (DeviceInfo.counter + 87) % 2;
            b = true;
        }
        DeviceInfo.counter = (DeviceInfo.lastCounter + 41) % 128;
        final int parity = (DeviceInfo.lastCounter + 41) % 2;
        return b;
    }

    /**
     * NotificationManagerCompat reports whether the user has blocked this app's notifications,
     * across API levels.
     */
    public static final boolean areNotificationsEnabled(final Context context) {
        DeviceInfo.counter = (DeviceInfo.lastCounter + 117) % 128;
        final int entryParity = (DeviceInfo.lastCounter + 117) % 2;
        Checks.checkParameterNotNull(context, "");
        final boolean areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        DeviceInfo.counter = (DeviceInfo.lastCounter + 85) % 128;
        final int exitParity = (DeviceInfo.lastCounter + 85) % 2;
        return areNotificationsEnabled;
    }

    /**
     * Returns the package that installed this app, or "undefined" when the package manager records
     * no installer.
     */
    public static final String getInstallerPackage(final Context context) {
        DeviceInfo.counter = (DeviceInfo.lastCounter + 19) % 128;
        final int parity = (DeviceInfo.lastCounter + 19) % 2;
        Checks.checkParameterNotNull(context, "");
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName == null) {
            DeviceInfo.counter = (DeviceInfo.lastCounter + 113) % 128;
            final int firstParity = (DeviceInfo.lastCounter + 113) % 2;
            DeviceInfo.lastCounter = (DeviceInfo.counter + 99) % 128;
            final int secondParity = (DeviceInfo.counter + 99) % 2;
            installerPackageName = "undefined";
        }
        return installerPackageName;
    }

    /**
     * Returns false when the device has no Bluetooth adapter (getDefaultAdapter is null),
     * otherwise the adapter's current on/off state.
     */
    public static final boolean isBluetoothEnabled() {
        DeviceInfo.counter = (DeviceInfo.lastCounter + 77) % 128;
        final int parity = (DeviceInfo.lastCounter + 77) % 2;
        boolean b = false;
        BluetoothAdapter defaultAdapter;
        // The branch follows the parity of lastCounter + 77; for example lastCounter 85 gives 162,
        // which is even, so the else branch runs.
        if (parity != 0) {
            defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            // Throws NullPointerException on this path.
            ((Object) null).hashCode();
            if (defaultAdapter == null) {
                DeviceInfo.lastCounter = (DeviceInfo.counter + 37) % 128;
                final int exitParity = (DeviceInfo.counter + 37) % 2;
                return b;
            }
        }
        else {
            defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            if (defaultAdapter == null) {
                DeviceInfo.lastCounter = (DeviceInfo.counter + 37) % 128;
                final int exitParity = (DeviceInfo.counter + 37) % 2;
                return b;
            }
        }
        if (defaultAdapter.isEnabled()) {
            b = true;
        }
        DeviceInfo.lastCounter = (DeviceInfo.counter + 37) % 128;
        final int exitParity = (DeviceInfo.counter + 37) % 2;
        return b;
    }

    /**
     * Reports whether the device declares NFC hardware, not whether NFC is switched on.
     */
    public static final boolean hasNfc(final Context context) {
        DeviceInfo.lastCounter = (DeviceInfo.counter + 95) % 128;
        boolean b;
        if ((DeviceInfo.counter + 95) % 2 != 0) {
            Checks.checkParameterNotNull(context, "context");
            b = context.getPackageManager().hasSystemFeature("android.hardware.nfc");
        }
        else {
            Checks.checkParameterNotNull(context, "");
            b = context.getPackageManager().hasSystemFeature("android.hardware.nfc");
            // Throws ArithmeticException on this path.
            final int fault = 57 / 0;
        }
        return b;
    }

    /**
     * Reports whether host card emulation is declared as a system feature; this is support, not
     * the current NFC state.
     */
    public static final boolean hasHce(final Context context) {
        DeviceInfo.lastCounter = (DeviceInfo.counter + 71) % 128;
        final int entryParity = (DeviceInfo.counter + 71) % 2;
        Checks.checkParameterNotNull(context, "");
        final boolean hasSystemFeature = context.getPackageManager().hasSystemFeature("android.hardware.nfc.hce");
        DeviceInfo.lastCounter = (DeviceInfo.counter + 105) % 128;
        final int exitParity = (DeviceInfo.counter + 105) % 2;
        return hasSystemFeature;
    }

    /**
     * Reads the same 10-char key as getDeviceName, since 10 - 0 is also 10, and returns
     * "undefined" when that property is unset.
     */
    public static final String getSystemPropertyValue() {
        DeviceInfo.counter = (DeviceInfo.lastCounter + 7) % 128;
        final int parity = (DeviceInfo.lastCounter + 7) % 2;
        String property = System.getProperty(decode(new int[0], 10 - View.MeasureSpec.getSize(0)).intern());
        if (property == null) {
            DeviceInfo.counter = (DeviceInfo.lastCounter + 65) % 128;
            if ((DeviceInfo.lastCounter + 65) % 2 != 0) {
                // Throws ArithmeticException on this path.
                final int fault = 71 / 0;
            }
            property = "undefined";
        }
        return property;
    }

    // Decodes a string from pairs of ints with a 16-round Feistel network keyed by decodeTable.
    private static String decode(final int[] encoded, final int length) {
        // The early exit keeps the cipher from indexing key entries that do not exist.
        if (DeviceInfo.decodeTable.length == 0) return new String(new char[length]); // table not recovered: hidden text unavailable
        String result;
        // The lock guards FeistelCipher's static index, left and right, which every decode call
        // shares as working state.
        synchronized (FeistelCipher.lock) {
            final char[] block = new char[4];
            // Each int yields two chars, so one pair of ints is one 64-bit block of four chars.
            final char[] chars = new char[encoded.length << 1];
            // A clone is needed because mixKey rewrites the key per block; each call therefore
            // starts from the same table.
            final int[] key = DeviceInfo.decodeTable.clone();
            FeistelCipher.index = 0;
            while (FeistelCipher.index < encoded.length) {
                // Each int is split into its high and low 16-bit halves, then rejoined below as
                // the block's left and right words.
                block[0] = (char)(encoded[FeistelCipher.index] >> 16);
                block[1] = (char)encoded[FeistelCipher.index];
                block[2] = (char)(encoded[FeistelCipher.index + 1] >> 16);
                block[3] = (char)encoded[FeistelCipher.index + 1];
                FeistelCipher.left = (block[0] << 16) + block[1];
                FeistelCipher.right = (block[2] << 16) + block[3];
                // mixKey runs before and after every block, so the key depends on all earlier
                // blocks and blocks must be decoded in order.
                FeistelCipher.mixKey(key);
                // Sixteen rounds use key[0..15]; the swap after the loop undoes the last round's
                // swap, and key[16] and key[17] are then xored into the halves, so the table needs
                // at least 18 entries.
                for (int round = 0; round < 16; ++round) {
                    FeistelCipher.right = FeistelCipher.roundFunction(FeistelCipher.left ^= key[round]) ^ FeistelCipher.right;
                    final int swap = FeistelCipher.left;
                    FeistelCipher.left = FeistelCipher.right;
                    FeistelCipher.right = swap;
                }
                final int swap = FeistelCipher.left;
                FeistelCipher.left = FeistelCipher.right;
                FeistelCipher.right = swap;
                FeistelCipher.right = swap ^ key[16];
                FeistelCipher.left ^= key[17];
                final int finalLeft = FeistelCipher.left;
                final int finalRight = FeistelCipher.right;
                block[0] = (char)(FeistelCipher.left >>> 16);
                block[1] = (char)FeistelCipher.left;
                block[2] = (char)(FeistelCipher.right >>> 16);
                block[3] = (char)FeistelCipher.right;
                FeistelCipher.mixKey(key);
                chars[FeistelCipher.index << 1] = block[0];
                chars[(FeistelCipher.index << 1) + 1] = block[1];
                chars[(FeistelCipher.index << 1) + 2] = block[2];
                chars[(FeistelCipher.index << 1) + 3] = block[3];
                FeistelCipher.index += 2;
            }
            // Truncation to length drops padding from the last block; for example 3 chars need 2
            // ints, which decode to 4 chars, cut to 3.
            result = new String(chars, 0, length);
        }
        return result;
    }

    static void initTable() {
        DeviceInfo.decodeTable = new int[] {};
    }
}
