/*
 * Adds no members to SafeParcelable, so implementers gain only that type.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public interface ParcelableMarker extends SafeParcelable {
}
