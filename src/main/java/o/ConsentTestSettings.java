/*
 * Holds two read-only consent debug settings: a test-device flag and a debug geography value. The
 * nested Builder captures the application context and produces them in build(); debugGeography is
 * copied from the builder and defaults to 0.
 */
package o;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.zzbx;

import java.util.ArrayList;
import java.util.List;

public class ConsentTestSettings {
    private final boolean isTestDevice;

    private final int debugGeography;

    ConsentTestSettings(boolean testDevice, Builder builder, ConstructorAccessMarker marker) {
        isTestDevice = testDevice;
        debugGeography = builder.debugGeography;
    }

    public boolean isTestDevice() {
        return isTestDevice;
    }


    public int getDebugGeography() {
        return debugGeography;
    }

    public static class Builder {
        private final Context context;

        private final List<String> testDeviceIds = new ArrayList<>();

        private boolean forceTestDevice;
        private int debugGeography = 0;

        public Builder(@RecentlyNonNull Context context) {
            // The application context is kept instead of the one passed in, so the builder does
            // not hold on to a shorter-lived context.
            this.context = context.getApplicationContext();
        }

        @RecentlyNonNull
        public ConsentTestSettings build() {
            // The || chain short-circuits: zzbx.zza(context) is only called when zzbx.zzb() is
            // false, and the force flag is read last.
            boolean testDevice = zzbx.zzb()
                    || testDeviceIds.contains(zzbx.zza(context))
                    || forceTestDevice;
            return new ConsentTestSettings(testDevice, this, null);
        }

    }

}
