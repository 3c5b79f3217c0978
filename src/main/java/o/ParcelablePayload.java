/*
 * A marker interface that adds no members to SafeParcelable, only a shared type.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public interface ParcelablePayload extends SafeParcelable {
}
