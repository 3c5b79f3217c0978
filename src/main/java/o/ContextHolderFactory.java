/*
 * Builds IntentSenderRequest instances from three injected providers. get reads each provider once
 * per call and hands the Context and both RequiresFeature values to createRequest, and provide
 * returns get's result. create and createRequest are static shortcuts for the two constructor
 * calls.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class ContextHolderFactory implements ActivityResultContracts$CaptureVideo {
    private final Provider<Context> contextKeys;
    private final Provider<RequiresFeature> feature1Keys;
    private final Provider<RequiresFeature> featureKeys;

    @Override
    public Object provide() {
        return get();
    }

    public ContextHolderFactory(Provider<Context> contextKeys, Provider<RequiresFeature> featureKeys, Provider<RequiresFeature> feature1Keys) {
        this.contextKeys = contextKeys;
        this.featureKeys = featureKeys;
        this.feature1Keys = feature1Keys;
    }

    public IntentSenderRequest get() {
        // Argument order matters: featureKeys fills the constructor's second slot, stored as
        // mBootService, and feature1Keys the third, stored as userChallengeType, so swapping them
        // silently swaps those roles.
        return createRequest(this.contextKeys.get(), this.featureKeys.get(), this.feature1Keys.get());
    }

    public static ContextHolderFactory create(Provider<Context> contextKeys, Provider<RequiresFeature> featureKeys, Provider<RequiresFeature> feature1Keys) {
        return new ContextHolderFactory(contextKeys, featureKeys, feature1Keys);
    }

    public static IntentSenderRequest createRequest(Context context, RequiresFeature requiresFeature, RequiresFeature requiresFeature2) {
        return new IntentSenderRequest(context, requiresFeature, requiresFeature2);
    }
}
