package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts a screen from a fragment. */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void start(Fragment fragment, Intent intent) {
        fragment.startActivity(intent);
    }
}
