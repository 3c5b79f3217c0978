/*
 * Lazily holds one shared provider that, on every request, obtains a fresh RequiresFeature from
 * RequiresApi.
 */
package o;

public final class RequiresFeatureProvider implements ActivityResultContracts$CaptureVideo {
    @Override
    public Object onMessageChannelReady() {
        return getRequiresFeature();
    }

    public RequiresFeature getRequiresFeature() {
        // Nothing is cached here; each call reaches createRequiresFeature again.
        return createRequiresFeature();
    }

    private static final class Holder {
        /**
         * The holder class is loaded on the first getInstance call, which delays creating the
         * instance until then.
         */
        private static final RequiresFeatureProvider INSTANCE = new RequiresFeatureProvider();
    }

    public static RequiresFeatureProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static RequiresFeature createRequiresFeature() {
        return NullChecks.requireNonNullFromProvides(RequiresApi.onMessageChannelReady(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
