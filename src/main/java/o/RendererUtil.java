/*
 * Provides a static setPlaybackSpeed helper taking a renderer plus current and target speeds;
 * calling it has no effect.
 */
package o;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class RendererUtil {
    public static void setPlaybackSpeed(Renderer renderer, float currentPlaybackSpeed, float targetPlaybackSpeed) throws ExoPlaybackException {
    }
}
