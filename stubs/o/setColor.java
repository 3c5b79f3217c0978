// Stands in for ExoPlayer's TrackSelector (com.google.android.exoplayer2.trackselection.TrackSelector) under the
// release's name o.setColor, for o.RendererTrackMapper (MappingTrackSelector): onNavigationEvent is
// onSelectionActivated, extraCallback selectTracks, over the release's holders of its argument and result types.
package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

/**
 * Maps ExoPlayer's TrackSelector calls onto the release's signatures. selectTracks wraps each
 * renderer capability, the track groups, the period id and the timeline in their holder types,
 * calls the abstract extraCallback, and returns the served TrackSelectorResult that the returned
 * holder keeps.
 */
public abstract class setColor extends TrackSelector {
    /** onSelectionActivated */
    public abstract void onNavigationEvent(@Nullable Object info);

    /** selectTracks */
    public abstract setBarLength extraCallback(ActionBar$NavigationMode[] rendererCapabilities, setConstantState trackGroups,
            inflateChildElements.onMessageChannelReady periodId, setTag timeline) throws ExoPlaybackException;

    @Override
    public final void onSelectionActivated(@Nullable Object info) {
        onNavigationEvent(info);
    }

    @Override
    public final TrackSelectorResult selectTracks(RendererCapabilities[] rendererCapabilities, TrackGroupArray trackGroups,
            MediaSource.MediaPeriodId periodId, Timeline timeline) throws ExoPlaybackException {
        ActionBar$NavigationMode[] renderers = new ActionBar$NavigationMode[rendererCapabilities.length];
        for (int i = 0; i < rendererCapabilities.length; i++) {
            renderers[i] = new ActionBar$NavigationMode(rendererCapabilities[i]);
        }
        return extraCallback(renderers, new setConstantState(trackGroups), new inflateChildElements.onMessageChannelReady(periodId),
                new setTag(timeline)).result;
    }
}
