package o;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import pl.ixvenia.datasource.model.core.ListItemExtended;

/** Ad request helpers. */
public final class AdRequestKt {
    private AdRequestKt() {
    }

    /** Hands the configuration and the request to load; nothing happens unless both are there. */
    public static void withAdConfig(ListItemExtended.AdConfiguration configuration, AdManagerAdRequest request,
            MotionKeyTimeCycle<? super ListItemExtended.AdConfiguration, ? super AdManagerAdRequest, ?> load) {
        if (configuration != null && request != null) {
            load.invoke(configuration, request);
        }
    }
}
