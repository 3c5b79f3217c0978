/*
 * Declares an ad loader that exposes its config and loads an ad result for a placement plus an
 * optional string.
 */
package o;

import pl.ixvenia.datasource.model.core.ads.PlacementType;

public interface AdUnitLoader {

    AdConfig getConfig();

    AdLoad<AdResult> loadAd(PlacementType placementType, String str);

    final class DefaultImpls {
        public static AdLoad loadAd$default(AdUnitLoader loader, PlacementType placementType, String str, int i, Object obj) {
            if (obj == null) {
                // Bit 2 in i means str was left out, so null is passed; a non-null obj throws
                // below.
                if ((i & 2) != 0) {
                    str = null;
                }
                return loader.loadAd(placementType, str);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadAd");
        }
    }
}
