// Stands in for ExoPlayer's ExoPlayerLibraryInfo.registerModule (com.google.android.exoplayer2.ExoPlayerLibraryInfo)
// under the release's name app.ModuleRegistry, for app.BufferedExtractorInput: hands on to the served one.
package app;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;

public final class ModuleRegistry {

    private ModuleRegistry() {
    }

    public static void register(String name) {
        ExoPlayerLibraryInfo.registerModule(name);
    }
}
