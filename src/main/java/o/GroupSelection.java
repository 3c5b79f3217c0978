/*
 * Pairs a group with a list of track indices into it, with value equality and conversion to and
 * from a Bundle through extraCallback and CREATOR. The constructor accepts only indices from 0 up
 * to, but not including, group.onMessageChannelReady. fromBundle goes through the same
 * constructor, so restored selections are checked again.
 */
package o;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class GroupSelection implements Size {

  public final onStateChange group;

  public final onItemHoverExit<Integer> trackIndices;

  public GroupSelection(onStateChange group, List<Integer> trackIndices) {
    // An empty list always passes. With a bound of 3, [0, 2] passes, while [3] or [-1] throws
    // IndexOutOfBoundsException.
    if (trackIndices.isEmpty()
        || (Collections.min(trackIndices) >= 0 && Collections.max(trackIndices) < group.onMessageChannelReady)) {
      this.group = group;
      this.trackIndices = onItemHoverExit.onMessageChannelReady(trackIndices);
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  public int getType() {
    return group.ICustomTabsCallback;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || GroupSelection.class != o.getClass()) {
      return false;
    }
    GroupSelection other = (GroupSelection) o;
    return group.equals(other.group) && trackIndices.equals(other.trackIndices);
  }

  @Override
  public int hashCode() {
    return group.hashCode() + 31 * trackIndices.hashCode();
  }

  /**
   * fromBundle reads back the same two keys, "0" and "1", that extraCallback writes.
   */
  private static final String FIELD_TRACK_GROUP = fieldKey(0);
  private static final String FIELD_TRACKS = fieldKey(1);

  @Override
  public Bundle extraCallback() {
    Bundle bundle = new Bundle();
    bundle.putBundle(FIELD_TRACK_GROUP, group.extraCallback());
    bundle.putIntArray(FIELD_TRACKS, add.onMessageChannelReady(trackIndices));
    return bundle;
  }

  public static final Size.extraCallback<GroupSelection> CREATOR = GroupSelection::fromBundle;

  private static GroupSelection fromBundle(Bundle bundle) {
    Bundle trackGroupBundle = CollapsibleActionView.extraCallbackWithResult(bundle.getBundle(FIELD_TRACK_GROUP));
    onStateChange trackGroup = onStateChange.onNavigationEvent.extraCallbackWithResult(trackGroupBundle);
    int[] tracks = CollapsibleActionView.extraCallbackWithResult(bundle.getIntArray(FIELD_TRACKS));
    return new GroupSelection(trackGroup, add.extraCallback(tracks));
  }

  // Bundle keys are the field indices written in base 36.
  private static String fieldKey(int field) {
    return Integer.toString(field, 36);
  }
}
