// Stands in for the photo editor SDK's reading of its start intent (the settings list that o.EditorIntent puts under SETTINGS_LIST, in a bundle under "BUNDLE", and its broadcast extras); the SDK is not served.
package o;

import android.content.Intent;
import android.os.Bundle;

public final class ImgLyIntentConfig {
    private final Intent intent;

    private ImgLyIntentConfig(Intent intent) {
        this.intent = intent;
    }

    public static ImgLyIntentConfig fromIntent(Intent intent) {
        return new ImgLyIntentConfig(intent);
    }

    /** The broadcast name that o.EditorIntent reads from the intent ("BROADCAST_NAME"). */
    public String getPrimaryExtra() {
        return intent == null ? null : intent.getStringExtra("BROADCAST_NAME");
    }

    /** The broadcast permission that o.EditorIntent reads from the intent ("BROADCAST_PERMISSION"). */
    public String getSecondaryExtra() {
        return intent == null ? null : intent.getStringExtra("BROADCAST_PERMISSION");
    }

    /** The settings the editor was started with; null when the intent carries none. */
    public EditorSettings getEditorSettings() {
        Bundle bundle = intent == null ? null : intent.getBundleExtra("SETTINGS_LIST");
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(EditorSettings.class.getClassLoader());
        Object settings = bundle.getParcelable("BUNDLE");
        return settings instanceof EditorSettings ? (EditorSettings) settings : null;
    }
}
