/*
 * Wraps one child media source and exposes a timeline that can be used before the child has
 * reported one. Until then a placeholder with one window and one period, keyed by PLACEHOLDER_UID,
 * stands in. When refreshTimeline receives the child's timeline, it wraps it in a MaskedTimeline
 * that remembers which real uid replaced the placeholder, so ids handed out earlier still resolve
 * through fromPlaceholder and toPlaceholder. A period created before then is held in
 * pendingPeriod; later its position is clamped and it is given its real id. The flags timelineSet,
 * timelineReady and preparing carry this state across the constructor, onMessageChannelReady,
 * createPeriod, refreshTimeline and onRelationshipValidationResult.
 */
package o;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class MaskedMediaPeriod extends onWindowVisibilityChanged {

  private final inflateChildElements mediaSource;
  private final boolean useLazyPreparation;
  private final setTag.onMessageChannelReady periodHolder;
  private final setTag.extraCallbackWithResult window;

  @Nullable
  private onSubMenuSelected pendingPeriod;
  private boolean timelineReady;
  private boolean timelineSet;
  private MaskedTimeline timeline;
  private boolean preparing;

  public MaskedMediaPeriod(inflateChildElements mediaSource, boolean useLazyPreparation) {
    this.mediaSource = mediaSource;
    // Lazy preparation applies only when it is requested and the child's asBinder() also allows
    // it.
    this.useLazyPreparation = useLazyPreparation && mediaSource.asBinder();
    periodHolder = new setTag.onMessageChannelReady();
    window = new setTag.extraCallbackWithResult();
    // If the child already supplies a timeline, it is wrapped with no uid replacement and
    // timelineSet is recorded. Otherwise a placeholder built from the child's
    // ICustomTabsCallback$Stub() value is used.
    setTag timeline = mediaSource.onMessageChannelReady();
    if (timeline != null) {
      this.timeline =
                  MaskedTimeline.create(timeline, null, null);
      timelineSet = true;
    } else {
      this.timeline =
          MaskedTimeline.createPlaceholder(mediaSource.ICustomTabsCallback$Stub());
    }
  }

  public setTag getTimeline() {
    return timeline;
  }

  @Override
  public void onMessageChannelReady(@Nullable isUiFocusable mediaTransferListener) {
    super.onMessageChannelReady(mediaTransferListener);
    // Without lazy preparation, the child starts preparing here. Setting preparing stops
    // createPeriod from starting it a second time.
    if (!useLazyPreparation) {
      preparing = true;
      ICustomTabsCallback(/* id= */ null, mediaSource);
    }
  }

  @Override
  @Nullable
  protected inflateChildElements.onMessageChannelReady ICustomTabsCallback(Object id,
      inflateChildElements.onMessageChannelReady mediaPeriodId) {
    return getChildPeriodId((Void) id, mediaPeriodId);
  }

  @Nullable
  protected inflateChildElements.onMessageChannelReady getChildPeriodId(Void id,
      inflateChildElements.onMessageChannelReady mediaPeriodId) {
    // Converts a child period id into the id exposed outward: the real uid that replaced the
    // placeholder is turned back into PLACEHOLDER_UID.
    return mediaPeriodId.onMessageChannelReady(toPlaceholder(mediaPeriodId.extraCallbackWithResult));
  }

  @Override
  protected void onNavigationEvent(Object id, inflateChildElements childSource, setTag newTimeline) {
    refreshTimeline((Void) id, childSource, newTimeline);
  }

  protected void refreshTimeline(
      Void id, inflateChildElements ignored, setTag newTimeline) {
    inflateChildElements.onMessageChannelReady newStartMediaPeriodId = null;
    // Once a real timeline has been applied, later updates only swap the wrapped timeline and keep
    // the uid mapping. A pending period's current position is then checked again against the new
    // duration.
    if (timelineReady) {
      timeline = timeline.withTimeline(newTimeline);
      if (pendingPeriod != null) {
        updatePendingPosition(pendingPeriod.extraCallback());
      }
    } else if (newTimeline.ICustomTabsCallback()) {
      // On this branch no start position is resolved. A first-time timeline is wrapped with the
      // placeholder uids as its mapping.
      timeline =
          timelineSet
              ? timeline.withTimeline(newTimeline)
              : MaskedTimeline.create(
                  newTimeline, setTag.onMessageChannelReady.onMessageChannelReady, MaskedTimeline.PLACEHOLDER_UID);
    } else {
      // Reads index 0 into periodHolder to get the new default position and the holder's uid.
      newTimeline.onMessageChannelReady(0, periodHolder);
      long defaultPositionUs = periodHolder.onMessageChannelReady();
      Object holderUid = periodHolder.getInterfaceDescriptor;
      long windowPositionUs;
      if (pendingPeriod != null) {
        long preparePositionUs = pendingPeriod.asBinder();
        timeline.extraCallbackWithResult(pendingPeriod.extraCallback.extraCallbackWithResult, window);
        // The pending period's prepare position is turned into a window position. If that equals
        // the old timeline's default, the period never moved off the default, so the new default
        // is used instead. For example, a prepare position of 0, an offset of 0 and an old default
        // of 0 take the new default, such as 5,000,000.
        windowPositionUs = window.ICustomTabsCallback$Stub() + preparePositionUs;
        long oldDefaultPositionUs =
            timeline.onMessageChannelReady(0, periodHolder).onMessageChannelReady();
        if (windowPositionUs == oldDefaultPositionUs) {
          windowPositionUs = defaultPositionUs;
        }
      } else {
        windowPositionUs = defaultPositionUs;
      }
      // Resolves that window position into a period uid and a period position in the new timeline.
      Pair<Object, Long> periodPosition =
          newTimeline.onMessageChannelReady(window == null ? null : periodHolder, window, 0, windowPositionUs);
      Object periodUid = periodPosition.first;
      long periodPositionUs = periodPosition.second;
      // On first use, the resolved real period uid is recorded as the one the placeholder stands
      // for. This is what lets fromPlaceholder map earlier ids to it.
      timeline =
          timelineSet
              ? timeline.withTimeline(newTimeline)
              : MaskedTimeline.create(newTimeline, holderUid, periodUid);
      if (pendingPeriod != null) {
        updatePendingPosition(periodPositionUs);
        inflateChildElements.onMessageChannelReady newMediaPeriodId = pendingPeriod.extraCallback;
        // The pending period's placeholder uid is swapped for the real one before the period is
        // handed its id.
        newStartMediaPeriodId = newMediaPeriodId.onMessageChannelReady(fromPlaceholder(newMediaPeriodId.extraCallbackWithResult));
      }
    }

    timelineSet = true;
    timelineReady = true;

    // The timeline is published before the pending period gets its resolved id, so lookups made
    // for that period already see the new timeline.
    onNavigationEvent(timeline);
    if (newStartMediaPeriodId != null) {
      CollapsibleActionView.extraCallbackWithResult(pendingPeriod).onNavigationEvent(newStartMediaPeriodId);
    }
  }

  // Internal methods.

  private Object fromPlaceholder(Object maskedPeriodId) {
    // Only PLACEHOLDER_UID is translated, and only after a real uid has been recorded. Every other
    // uid passes through unchanged.
    return timeline.replacedUid != null && maskedPeriodId.equals(MaskedTimeline.PLACEHOLDER_UID)
        ? timeline.replacedUid
        : maskedPeriodId;
  }

  private Object toPlaceholder(Object timelinePeriodId) {
    // The inverse of fromPlaceholder: the recorded real uid goes out as PLACEHOLDER_UID.
    return timeline.replacedUid != null && timeline.replacedUid.equals(timelinePeriodId)
        ? MaskedTimeline.PLACEHOLDER_UID
        : timelinePeriodId;
  }

  @RequiresNonNull("unpreparedMaskingMediaPeriod")
  private void updatePendingPosition(long windowDefaultPositionUs) {
    onSubMenuSelected mediaPeriod = pendingPeriod;
    // The lookup goes through MaskedTimeline, so a pending period still keyed by PLACEHOLDER_UID
    // is found. If no index is found, the position is left as it is.
    int index = timeline.onNavigationEvent(mediaPeriod.extraCallback.extraCallbackWithResult);
    if (index == -1) {
      return;
    }
    long windowDurationUs =
        timeline.onMessageChannelReady(index, window).extraCallbackWithResult;
    // The value -9223372036854775807L in the duration skips clamping. Otherwise a position at or
    // past the duration becomes duration minus 1, with a floor of 0. For example, a duration of
    // 10,000,000 and a position of 12,000,000 give 9,999,999, and a duration of 0 gives 0.
    if (windowDurationUs != -9223372036854775807L && windowDefaultPositionUs >= windowDurationUs) {
      // Keep the position before the end of the period.
      windowDefaultPositionUs = Math.max(0, windowDurationUs - 1);
    }
    mediaPeriod.onNavigationEvent(windowDefaultPositionUs);
  }

  @Override
  public AnimatedStateListDrawableCompat extraCallbackWithResult(
      inflateChildElements.onMessageChannelReady id, StateListDrawable allocator, long startPositionUs) {
    return createPeriod(id, allocator, startPositionUs);
  }

  public onSubMenuSelected createPeriod(
      inflateChildElements.onMessageChannelReady id, StateListDrawable allocator, long startPositionUs) {
    onSubMenuSelected mediaPeriod = new onSubMenuSelected(id, allocator, startPositionUs);
    mediaPeriod.extraCallbackWithResult(mediaSource);
    // With a real timeline already present, the period gets its resolved id at once. Otherwise it
    // waits as pendingPeriod, and a later call made before readiness replaces that reference.
    if (timelineReady) {
      inflateChildElements.onMessageChannelReady periodId = id.onMessageChannelReady(fromPlaceholder(id.extraCallbackWithResult));
      mediaPeriod.onNavigationEvent(periodId);
    } else {
      pendingPeriod = mediaPeriod;
      // Under lazy preparation, the first created period is what starts the child preparing.
      if (!preparing) {
        preparing = true;
        ICustomTabsCallback(/* id= */ null, mediaSource);
      }
    }
    return mediaPeriod;
  }

  @Override
  public void onNavigationEvent(AnimatedStateListDrawableCompat mediaPeriod) {
    ((onSubMenuSelected) mediaPeriod).onPostMessage();
    // Clearing the reference keeps refreshTimeline from updating a period that has already been
    // released.
    if (mediaPeriod == pendingPeriod) {
      pendingPeriod = null;
    }
  }

  @Override
  public requestFocus ICustomTabsCallback$Stub() {
    return mediaSource.ICustomTabsCallback$Stub();
  }

  @Override
  public void onRelationshipValidationResult() {
    // Resetting these flags makes the next preparation resolve the timeline and pending position
    // again. timelineSet is kept, so later timelines reuse the existing uid mapping.
    timelineReady = false;
    preparing = false;
    super.onRelationshipValidationResult();
  }

  @Override
  public void ICustomTabsCallback$Default() {}

  /**
   * Placeholder timeline with a single window and a single period.
   */
  @VisibleForTesting
  public static final class PlaceholderTimeline extends setTag {

    /**
     * This value is handed into the placeholder's period fields. The other fields are filled with
     * fixed defaults.
     */
    private final requestFocus timeline;

    public PlaceholderTimeline(requestFocus timeline) {
      this.timeline = timeline;
    }

    @Override
    public int onMessageChannelReady() {
      return 1;
    }

    @Override
    public setTag.onMessageChannelReady extraCallback(
        int periodIndex, setTag.onMessageChannelReady period, long defaultPositionProjectUs) {
      period.onMessageChannelReady(
          setTag.onMessageChannelReady.onMessageChannelReady,
          timeline,
          null,
          -9223372036854775807L,
          -9223372036854775807L,
          -9223372036854775807L,
          false,
          true,
          null,
          0L,
          -9223372036854775807L,
          0,
          0,
          0L);
      period.asBinder = true;
      return period;
    }

    @Override
    public int extraCallbackWithResult() {
      return 1;
    }

    @Override
    public setTag.extraCallbackWithResult onMessageChannelReady(
        int windowIndex, setTag.extraCallbackWithResult window, boolean setTargetLiveOffset) {
      // PLACEHOLDER_UID and index 0 are filled in only when the flag is true; otherwise both are
      // null.
      window.ICustomTabsCallback(
          setTargetLiveOffset ? Integer.valueOf(0) : null,
          setTargetLiveOffset ? MaskedTimeline.PLACEHOLDER_UID : null,
          0,
          -9223372036854775807L,
          0L,
          setAlpha.extraCallback_3,
          true);
      return window;
    }

    @Override
    public int onNavigationEvent(Object uid) {
      // The lookup compares identity, so only the PLACEHOLDER_UID object itself resolves to index
      // 0; any other uid gives -1.
      return uid == MaskedTimeline.PLACEHOLDER_UID ? 0 : -1;
    }

    @Override
    public Object ICustomTabsCallback$Default(int periodIndex) {
      return MaskedTimeline.PLACEHOLDER_UID;
    }
  }

  /**
   * Wraps a timeline and rewrites uids in both directions between PLACEHOLDER_UID and the real uid
   * recorded in replacedUid. periodUid marks the period uid that gets swapped for the shared
   * constant.
   */
  static final class MaskedTimeline extends setTitleOptionalHint {

    public static final Object PLACEHOLDER_UID = new Object();


    public static MaskedMediaPeriod.MaskedTimeline createPlaceholder(requestFocus placeholderTimeline) {
      return new MaskedMediaPeriod.MaskedTimeline(
          new MaskedMediaPeriod.PlaceholderTimeline(placeholderTimeline), setTag.onMessageChannelReady.onMessageChannelReady, PLACEHOLDER_UID);
    }

    public static MaskedMediaPeriod.MaskedTimeline create(
        setTag timeline, @Nullable Object firstPeriodUid, @Nullable Object firstWindowUid) {
      return new MaskedMediaPeriod.MaskedTimeline(timeline, firstPeriodUid, firstWindowUid);
    }

    @Nullable private final Object periodUid;
    @Nullable private final Object replacedUid;

    private MaskedTimeline(
        setTag timeline, @Nullable Object firstPeriodUid, @Nullable Object replacedUid) {
      super(timeline);
      this.periodUid = firstPeriodUid;
      this.replacedUid = replacedUid;
    }

    /**
     * Keeps both recorded uids, so ids issued against the previous timeline still map the same
     * way.
     */
    public MaskedTimeline withTimeline(setTag timeline) {
      return new MaskedTimeline(timeline, periodUid, replacedUid);
    }

    @Override
    public setTag.onMessageChannelReady extraCallback(
        int periodIndex, setTag.onMessageChannelReady period, long defaultPositionProjectUs) {
      extraCallbackWithResult.extraCallback(periodIndex, period, defaultPositionProjectUs);
      // A period whose uid matches periodUid is reported with the shared
      // setTag.onMessageChannelReady.onMessageChannelReady constant.
      if (playSequentially.onNavigationEvent(period.getInterfaceDescriptor, periodUid)) {
        period.getInterfaceDescriptor = setTag.onMessageChannelReady.onMessageChannelReady;
      }
      return period;
    }

    @Override
    public setTag.extraCallbackWithResult onMessageChannelReady(
        int windowIndex, setTag.extraCallbackWithResult window, boolean setTargetLiveOffset) {
      extraCallbackWithResult.onMessageChannelReady(windowIndex, window, setTargetLiveOffset);
      // The window uid is masked only when it matches replacedUid and the caller asked for it
      // through the flag.
      if (playSequentially.onNavigationEvent(window.ICustomTabsCallback$Default, replacedUid)
          && setTargetLiveOffset) {
        window.ICustomTabsCallback$Default = PLACEHOLDER_UID;
      }
      return window;
    }

    @Override
    public int onNavigationEvent(Object uid) {
      setTag timeline = extraCallbackWithResult;
      // Incoming placeholder uids are translated to the real uid before lookup, so callers can
      // keep using PLACEHOLDER_UID.
      if (PLACEHOLDER_UID.equals(uid) && replacedUid != null) {
        uid = replacedUid;
      }
      return timeline.onNavigationEvent(uid);
    }

    @Override
    public Object ICustomTabsCallback$Default(int periodIndex) {
      Object uid = extraCallbackWithResult.ICustomTabsCallback$Default(periodIndex);
      // On the way out, the real uid is reported as PLACEHOLDER_UID, which keeps uids stable for
      // callers.
      return playSequentially.onNavigationEvent(uid, replacedUid) ? PLACEHOLDER_UID : uid;
    }
  }
}
