// Stands in for the photo editor SDK's feature set of an edition (the SDK is not served): a feature is
// there when the edition's licence enables its tool (o.Edition.isEnabled, which checks the licence).
package common;

import o.Edition;
import o.ToolType;

public final class FeatureConfig {
    public static final FeatureConfig PESDK = new FeatureConfig(Edition.PESDK);

    private final Edition edition;

    private FeatureConfig(Edition edition) {
        this.edition = edition;
    }

    public Edition getEdition() {
        return edition;
    }

    public boolean hasFeature(Feature feature) {
        return edition.isEnabled(ToolType.valueOf(feature.name()));
    }
}
