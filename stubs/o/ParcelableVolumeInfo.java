// Thin class: the Facebook SDK's AccessTokenAppIdPair (com.facebook.appevents, served: facebook-core 13.2.0; final, so
// held) under the release's name o.ParcelableVolumeInfo, the key of app.PositionRegistry (AppEventCollection): equals
// and hashCode hand on to the served pair's.
package o;

import com.facebook.appevents.AccessTokenAppIdPair;

public final class ParcelableVolumeInfo {
    private final AccessTokenAppIdPair pair;

    public ParcelableVolumeInfo(AccessTokenAppIdPair pair) {
        this.pair = pair;
    }

    public AccessTokenAppIdPair pair() {
        return pair;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ParcelableVolumeInfo && pair.equals(((ParcelableVolumeInfo) obj).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }
}
