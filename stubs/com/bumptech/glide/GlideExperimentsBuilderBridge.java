// Bridge: opens Glide's package-private GlideExperiments.Builder (its constructor and build) to app.GlideBuilder
// (same package as the served class; the served class is final, so the bridge holds one).
package com.bumptech.glide;

public final class GlideExperimentsBuilderBridge {
    private final GlideExperiments.Builder builder = new GlideExperiments.Builder();

    public GlideExperiments build() {
        return builder.build();
    }
}
