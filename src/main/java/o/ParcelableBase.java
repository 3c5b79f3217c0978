/*
 * Abstract base adding nothing to AbstractSafeParcelable, for subclasses to extend.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {}
