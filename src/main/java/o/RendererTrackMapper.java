/*
 * Maps every track group to one renderer, or to an extra slot when no renderer scores it above
 * zero, and records each renderer's per-track support values. extraCallback works in passes:
 * findBestRenderer places each group, then the per-renderer rows are cut to their fill counts and
 * wrapped. The RendererMapping built from them goes to the abstract selectTracks, whose pair is
 * combined with setDirection.extraCallback output into the returned setBarLength. RendererMapping
 * later answers per-track and adaptive support queries from the same arrays, and onNavigationEvent
 * stores a mapping passed back in as an Object.
 */
package o;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.Arrays;

public abstract class RendererTrackMapper extends setColor {

  /**
   * Read-only view of one mapping: some arrays are indexed by renderer, and support values by
   * renderer, group and track. The constructor keeps the given arrays without copying them.
   */
  public static final class RendererMapping {

    private final int rendererCount;

    private final String[] rendererNames;

    private final int[] rendererTypes;

    private final setConstantState[] trackGroups;

    private final int[] mixedSupports;

    private final int[][][] formatSupports;

    private final setConstantState unmappedTrackGroups;

    @androidx.annotation.VisibleForTesting
    /* package */ RendererMapping(
        String[] rendererNames,
        int[] rendererTypes,
        setConstantState[] trackGroups,
        int[] mixedSupports,
        int[][][] formatSupports,
        setConstantState unmappedTrackGroups) {
      this.rendererNames = rendererNames;
      this.rendererTypes = rendererTypes;
      this.trackGroups = trackGroups;
      this.mixedSupports = mixedSupports;
      this.formatSupports = formatSupports;
      this.unmappedTrackGroups = unmappedTrackGroups;
      // The renderer count comes from rendererTypes alone, so every per-renderer array must hold
      // at least that many entries.
      this.rendererCount = rendererTypes.length;
    }

    public int getRendererCount() {
      return rendererCount;
    }

    public int getRendererType(int rendererIndex) {
      return rendererTypes[rendererIndex];
    }

    public setConstantState getTrackGroups(int rendererIndex) {
      return trackGroups[rendererIndex];
    }

    public int getTrackSupport(int rendererIndex, int groupIndex, int trackIndex) {
      return formatSupports[rendererIndex][groupIndex][trackIndex];
    }

    /**
     * Raw values are stored as given and reduced here through startActionMode.extraCallback, while
     * getTrackSupport returns them unreduced.
     */
    public int getFormatSupport(int rendererIndex, int groupIndex, int trackIndex) {
      return startActionMode.extraCallback(
          getTrackSupport(rendererIndex, groupIndex, trackIndex));
    }

    /**
     * Keeps the tracks whose reduced support is 4, or also 3 when includeCannotBeMapped is set,
     * then asks the array overload. For example, reduced values [4, 3, 0] give tracks [0] without
     * the flag or [0, 1] with it.
     */
    public int getAdaptiveSupport(int rendererIndex, int groupIndex, boolean includeCannotBeMapped) {
      int trackCount = trackGroups[rendererIndex].ICustomTabsCallback(groupIndex).onMessageChannelReady;
      // Iterate all tracks to know if specific selections work.
      int[] trackIndices = new int[trackCount];
      int count = 0;
      for (int i = 0; i < trackCount; i++) {
        int fixedSupport = getFormatSupport(rendererIndex, groupIndex, i);
        if (fixedSupport == 4
            || (includeCannotBeMapped && fixedSupport == 3)) {
          trackIndices[count++] = i;
        }
      }
      return getAdaptiveSupport(rendererIndex, groupIndex, Arrays.copyOf(trackIndices, count));
    }

    /**
     * Starts at 16 and takes the minimum of startActionMode.ICustomTabsCallback over each given
     * track's raw value, so an empty array yields 16. If any track's sample MIME type differs from
     * the first one's, as judged by playSequentially.onNavigationEvent, the renderer's
     * mixedSupports entry also caps the result. For example, per-track values 16 and 8 with a
     * mixed value of 0 give 8, or 0 if the types differ.
     */
    public int getAdaptiveSupport(int rendererIndex, int groupIndex, int[] trackIndices) {
      int adaptiveSupport = 16;
      boolean multipleMimeTypes = false;
      @Nullable String firstSampleMimeType = null;
      for (int i = 0; i < trackIndices.length; i++) {
        int trackIndex = trackIndices[i];
        String sampleMimeType =
            trackGroups[rendererIndex].ICustomTabsCallback(groupIndex).onMessageChannelReady(trackIndex).ICustomTabsService$Stub;
        if (i == 0) {
          firstSampleMimeType = sampleMimeType;
        } else {
          multipleMimeTypes |= !playSequentially.onNavigationEvent(firstSampleMimeType, sampleMimeType);
        }
        adaptiveSupport =
            Math.min(
                adaptiveSupport,
                startActionMode.ICustomTabsCallback(
                    formatSupports[rendererIndex][groupIndex][trackIndex]));
      }
      return multipleMimeTypes
          ? Math.min(adaptiveSupport, mixedSupports[rendererIndex])
          : adaptiveSupport;
    }

    public setConstantState getUnmappedTrackGroups() {
      return unmappedTrackGroups;
    }
  }

  /**
   * Set only through onNavigationEvent; because of the cast, any other non-null object type throws
   * ClassCastException there.
   */
  @Nullable private RendererMapping mappedTrackInfo;

  @Override
  public final void onNavigationEvent(@Nullable Object info) {
    this.mappedTrackInfo = (RendererMapping) info;
  }

  @Override
  public final setBarLength extraCallback(
      ActionBar$NavigationMode[] renderers, setConstantState trackGroups, inflateChildElements.onMessageChannelReady periodId, setTag timeline)
      throws ExoPlaybackException {
    // Structures into which data will be written during the selection. The extra item at the end
    // of each array is to store data associated with track groups that cannot be associated with
    // a renderer.
    int[] rendererTrackGroupCounts = new int[renderers.length + 1];
    // Each row can hold every group, since one renderer may receive all of them;
    // rendererTrackGroupCounts tracks how many entries of each row are filled.
    onStateChange[][] rendererTrackGroups = new onStateChange[renderers.length + 1][];
    int[][][] rendererMixedMimeTypeAdaptationSupports = new int[renderers.length + 1][][];
    for (int i = 0; i < rendererTrackGroups.length; i++) {
      rendererTrackGroups[i] = new onStateChange[trackGroups.extraCallbackWithResult];
      rendererMixedMimeTypeAdaptationSupports[i] = new int[trackGroups.extraCallbackWithResult][];
    }
    int[] mixedMimeTypeAdaptationSupports = getMixedMimeTypeAdaptationSupports(renderers);

    for (int groupIndex = 0; groupIndex < trackGroups.extraCallbackWithResult; groupIndex++) {
      // The extend flag passed to findBestRenderer is true only for groups whose
      // ICustomTabsCallback value is 5; it changes how ties are broken.
      onStateChange group = trackGroups.ICustomTabsCallback(groupIndex);
      // Associate the group to a preferred renderer.
      int rendererIndex = findBestRenderer(renderers, group, rendererTrackGroupCounts, group.ICustomTabsCallback == 5);
      // Determine the support for each track in the group.
      int[] trackFormatSupport =
          rendererIndex == renderers.length
              ? new int[group.onMessageChannelReady]
              : getFormatSupport(renderers[rendererIndex], group);
      // Groups left in the extra slot get an all-zero support array sized to their track count.
      // Each group is appended at its renderer's current fill index, and that count is bumped
      // afterwards.
      int rendererTrackGroupCount = rendererTrackGroupCounts[rendererIndex];
      rendererTrackGroups[rendererIndex][rendererTrackGroupCount] = group;
      rendererMixedMimeTypeAdaptationSupports[rendererIndex][rendererTrackGroupCount] =
          trackFormatSupport;
      rendererTrackGroupCounts[rendererIndex]++;
    }

    setConstantState[] rendererTrackGroupsArray = new setConstantState[renderers.length];
    String[] rendererNames = new String[renderers.length];
    int[] rendererTrackTypes = new int[renderers.length];
    // Only indexes below renderers.length are processed here. The extra last slot becomes the
    // unassociated groups below, and its support row is neither cut nor wrapped.
    for (int i = 0; i < renderers.length; i++) {
      int rendererTrackGroupCount = rendererTrackGroupCounts[i];
      rendererTrackGroupsArray[i] =
          new setConstantState(playSequentially.onMessageChannelReady(rendererTrackGroups[i], rendererTrackGroupCount));
      rendererMixedMimeTypeAdaptationSupports[i] =
          playSequentially.onMessageChannelReady(rendererMixedMimeTypeAdaptationSupports[i], rendererTrackGroupCount);
      rendererNames[i] = renderers[i].ICustomTabsService$Stub();
      rendererTrackTypes[i] = renderers[i].getDefaultImpl();
    }
    int unassociatedTrackGroupCount = rendererTrackGroupCounts[renderers.length];
    onStateChange[] unassociatedTrackGroupArray =
        playSequentially.onMessageChannelReady(rendererTrackGroups[renderers.length], unassociatedTrackGroupCount);
    setConstantState unassociatedTrackGroups = new setConstantState(unassociatedTrackGroupArray);

    // Despite its name, rendererMixedMimeTypeAdaptationSupports holds the per-track support arrays
    // and becomes formatSupports, while mixedMimeTypeAdaptationSupports holds one value per
    // renderer. The extra last row lies past rendererCount.
    RendererMapping mappedTrackInfo =
        new RendererMapping(
            rendererNames,
            rendererTrackTypes,
            rendererTrackGroupsArray,
            mixedMimeTypeAdaptationSupports,
            rendererMixedMimeTypeAdaptationSupports,
            unassociatedTrackGroups);

    // selectTracks receives the same per-track array object the mapping holds, so any change to it
    // is also visible through the mapping.
    Pair<show[], getGapSize[]> result =
        selectTracks(
            mappedTrackInfo, rendererMixedMimeTypeAdaptationSupports, mixedMimeTypeAdaptationSupports, periodId, timeline);
    setText tracks = setDirection.extraCallback(mappedTrackInfo, result.second);
    return new setBarLength(result.first, result.second, tracks, mappedTrackInfo);
  }

  /**
   * Scores each renderer by the highest reduced support over the group's tracks, and a strictly
   * higher score wins, so ties go to the earlier renderer. With shouldExtendToRenderer set, a tie
   * instead moves the choice from a renderer that already has groups to one with none yet. For
   * example, renderer 0 holding one group and empty renderer 1 both scoring 4 give 0 normally and
   * 1 with the flag. If no score is above zero, the result is renderers.length, the extra slot.
   */
  private static int findBestRenderer(
      ActionBar$NavigationMode[] renderers, onStateChange group, int[] rendererTrackGroupCounts, boolean shouldExtendToRenderer)
      throws ExoPlaybackException {
    int bestRenderer = renderers.length;
    int bestFormatSupportLevel = 0;
    boolean bestRendererExtendsToEnd = true;
    for (int rendererIndex = 0; rendererIndex < renderers.length; rendererIndex++) {
      ActionBar$NavigationMode renderer = renderers[rendererIndex];
      int formatSupportLevel = 0;
      for (int i = 0; i < group.onMessageChannelReady; i++) {
        formatSupportLevel =
            Math.max(
                formatSupportLevel,
                startActionMode.extraCallback(renderer.onMessageChannelReady(group.onMessageChannelReady(i))));
      }
      boolean rendererExtendsToEnd = rendererTrackGroupCounts[rendererIndex] == 0;
      if (formatSupportLevel > bestFormatSupportLevel
          || (formatSupportLevel == bestFormatSupportLevel && shouldExtendToRenderer && !bestRendererExtendsToEnd && rendererExtendsToEnd)) {
        bestRenderer = rendererIndex;
        bestFormatSupportLevel = formatSupportLevel;
        bestRendererExtendsToEnd = rendererExtendsToEnd;
      }
    }
    return bestRenderer;
  }

  /**
   * Returns the renderer's raw answers, not the reduced values that findBestRenderer scores with.
   */
  private static int[] getFormatSupport(ActionBar$NavigationMode renderer, onStateChange group)
      throws ExoPlaybackException {
    int[] formatSupport = new int[group.onMessageChannelReady];
    for (int i = 0; i < group.onMessageChannelReady; i++) {
      formatSupport[i] = renderer.onMessageChannelReady(group.onMessageChannelReady(i));
    }
    return formatSupport;
  }

  private static int[] getMixedMimeTypeAdaptationSupports(ActionBar$NavigationMode[] renderers)
      throws ExoPlaybackException {
    int[] mixedMimeTypeAdaptationSupport = new int[renderers.length];
    for (int i = 0; i < mixedMimeTypeAdaptationSupport.length; i++) {
      // Reads one postMessage value per renderer, later used as the cap for mixed MIME types.
      mixedMimeTypeAdaptationSupport[i] = renderers[i].postMessage();
    }
    return mixedMimeTypeAdaptationSupport;
  }

  /**
   * Receives the built mapping and its raw support arrays. result.second is also passed to
   * setDirection.extraCallback, and both parts of the pair go into the returned setBarLength.
   */
  protected abstract Pair<show[], getGapSize[]> selectTracks(
      RendererMapping mappedTrackInfo,
      int[][][] rendererFormatSupports,
      int[] rendererMixedMimeTypeAdaptationSupports,
      inflateChildElements.onMessageChannelReady periodId,
      setTag timeline)
      throws ExoPlaybackException;
}
