/*
 * Base for track selectors: init stores a listener and direction, reset clears them, and
 * subclasses call notifyListener to report changes and getDirection to read the stored direction.
 * Subclasses implement selectTracks and onInfoChanged.
 */
package o;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;

public abstract class TrackSelector {

    public interface Listener {

        void onChanged();
    }

    @Nullable
    private Listener listener;
    @Nullable
    private Direction direction;

    @CallSuper
    public void init(Listener listener, Direction direction) {
        this.listener = listener;
        this.direction = direction;
    }

    @CallSuper
    public void reset() {
        // After reset, notifyListener does nothing and getDirection receives a null direction.
        listener = null;
        direction = null;
    }

    protected final void notifyListener() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    protected final Direction getDirection() {
        // Direction is null before init and after reset; it goes through Checks.checkStateNotNull
        // before being returned.
        return Checks.checkStateNotNull(direction);
    }

    public abstract com.google.android.exoplayer2.trackselection.TrackSelectorResult selectTracks(RendererInfo[] rendererCapabilities,
                                                 com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId,
                                                 TimelineData timeline) throws ExoPlaybackException;

    /**
     * The default ignores the parameters, and isEnabled likewise defaults to false.
     */
    public void setInfo(com.google.android.exoplayer2.trackselection.TrackSelectionParameters info) {}

    public boolean isEnabled() {
        return false;
    }

    public abstract void onInfoChanged(@Nullable Object info);
}
