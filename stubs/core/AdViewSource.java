// Stands in for ExoPlayer's AdViewProvider (com.google.android.exoplayer2.ui.AdViewProvider) under the release's
// name core.AdViewSource, for core.AdsPlaybackLoader (ExoPlayer's AdsLoader).
package core;

import com.google.android.exoplayer2.ui.AdViewProvider;

public interface AdViewSource extends AdViewProvider {
}
