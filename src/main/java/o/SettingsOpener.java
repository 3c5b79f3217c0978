package o;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Opens the device's NFC settings (o.SettingsChecker); false when no screen takes them. */
public final class SettingsOpener {
    private SettingsOpener() {
    }

    public static boolean open(Context context) {
        try {
            context.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
