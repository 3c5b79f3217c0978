package o;

import android.content.Context;
import android.nfc.NfcAdapter;

/**
 * Whether the device setting that a debit gift card pays with (NFC) is on. A device without NFC has
 * nothing to turn on and counts as enabled.
 */
public final class SettingsChecker {
    public static final SettingsChecker INSTANCE = new SettingsChecker();

    private SettingsChecker() {
    }

    public final boolean isEnabled(Context context, NfcAdapter adapter) {
        return adapter == null || adapter.isEnabled();
    }

    /** Bit 2 of mask: the device's own adapter. */
    public static boolean isEnabled$default(SettingsChecker checker, Context context, NfcAdapter adapter, int mask, Object marker) {
        return checker.isEnabled(context, (mask & 2) != 0 ? NfcAdapter.getDefaultAdapter(context) : adapter);
    }
}
