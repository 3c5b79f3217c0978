package o;

import android.content.Context;

public final class ContextHolderFactory implements ActivityResultContracts$CaptureVideo {
    private final ValueProvider<Context> contextKeys;
    private final ValueProvider<RequiresFeature> feature1Keys;
    private final ValueProvider<RequiresFeature> featureKeys;

    @Override
    public Object provide() {
        return get();
    }

    public ContextHolderFactory(ValueProvider<Context> contextKeys, ValueProvider<RequiresFeature> featureKeys, ValueProvider<RequiresFeature> feature1Keys) {
        this.contextKeys = contextKeys;
        this.featureKeys = featureKeys;
        this.feature1Keys = feature1Keys;
    }

    /**
     * Each call asks all three providers again and builds a new IntentSenderRequest; nothing is
     * cached.
     */
    public IntentSenderRequest get() {
        // featureKeys fills mBootService and feature1Keys fills userChallengeType; swapping the
        // arguments swaps the two features.
        return createRequest(this.contextKeys.provide(), this.featureKeys.provide(), this.feature1Keys.provide());
    }

    public static ContextHolderFactory create(ValueProvider<Context> contextKeys, ValueProvider<RequiresFeature> featureKeys, ValueProvider<RequiresFeature> feature1Keys) {
        return new ContextHolderFactory(contextKeys, featureKeys, feature1Keys);
    }

    public static IntentSenderRequest createRequest(Context context, RequiresFeature requiresFeature, RequiresFeature requiresFeature2) {
        return new IntentSenderRequest(context, requiresFeature, requiresFeature2);
    }
}
