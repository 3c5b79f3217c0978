package o;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalFeatureModule implements OptionalModuleApi {
    /**
     * Returned as is by getOptionalFeatures, without copying.
     */
    public final Feature[] features;

    public OptionalFeatureModule(Feature[] features) {
        this.features = features;
    }

    @Override // com.google.android.gms.common.api.OptionalModuleApi
    public final Feature[] getOptionalFeatures() {
        // reading the shared feature list makes sure its holder class is loaded
        Feature[] defaultFeatures = ModuleFeatures.DEFAULT;
        return this.features;
    }
}
