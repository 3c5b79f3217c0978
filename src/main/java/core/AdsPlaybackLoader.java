/*
 * Defines how an AdsMediaSource hands ad loading to an implementation. start and stop bracket a
 * session that uses one event listener, and the two prepare callbacks report success or an
 * IOException for one ad, addressed by group and index within the group.
 */
package core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.ads.AdsMediaSource;

import java.io.IOException;

/**
 * Loads ads for an {@link AdsMediaSource}.
 */
public interface AdsPlaybackLoader {

  void handlePrepareError(
      AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception);

  void start(
      AdsMediaSource adsMediaSource,
      AdTagSpec adTag,
      Object adsId,
      AdViewSource adViewSource,
      EventListener eventListener);

  void stop(AdsMediaSource adsMediaSource, EventListener eventListener);

  void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup);

  void setSupportedContentTypes(int... contentTypes);

  interface EventListener {}

  /**
   * Supplies an {@link AdsPlaybackLoader} for an ads configuration.
   */
  interface Provider {

    /**
     * May return null, so callers must handle a config that has no loader.
     */
    @Nullable
    AdsPlaybackLoader getLoader(MediaEntry.AdsConfig adsConfig);
  }
}
