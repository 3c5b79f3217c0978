// Stand-in: Google Maps' MapsInitializer (play-services-maps, not run here): nothing to start; 0 is SUCCESS.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static int initialize(Context context) {
        return 0;
    }
}
