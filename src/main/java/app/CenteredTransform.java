/*
 * A transform that reports a fixed pivot of 0.5 on both axes and adds two int values, first and
 * second, to the state BaseTransform already keeps. It travels through an Android Parcel:
 * writeToParcel writes the base state and then first and second, and the Parcel constructor reads
 * them back in that same order, so the two must change together. equals and hashCode fold the
 * base-class result together with both ints.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public class CenteredTransform extends BaseTransform
    implements BaseTransform.Pivoted {
  public static final CenteredTransform.Companion Companion = new CenteredTransform.Companion(null);

  /**
   * Shared by all instances; pivotX and pivotY return these constants rather than any per-object
   * value.
   */
  private static final float xFactor = 0.5F;

  private static final float yFactor = 0.5F;

  /**
   * Only assigned in the Parcel constructor; this class has no setter for it or for second.
   */
  private int first;

  private int second;

  public static final Parcelable.Creator<CenteredTransform> CREATOR =
      new Parcelable.Creator<CenteredTransform>() {

        @Override
        public CenteredTransform createFromParcel(Parcel source) {
          Checks.requireParameter(source, "");
          return new CenteredTransform(source);
        }

        @Override
        public CenteredTransform[] newArray(int size) {
          return new CenteredTransform[size];
        }
      };

  public final int first() {
    return this.first;
  }

  public final int second() {
    return this.second;
  }

  /** {@inheritDoc} */
  @Override
  public float pivotX() {
    return xFactor;
  }

  /** {@inheritDoc} */
  @Override
  public float pivotY() {
    return yFactor;
  }

  /**
   * {@inheritDoc}
   *
   * @param dest The Parcel in which the object should be written. May not be null
   * @param flags Additional flags about how the object should be written. May be 0 or {@link
   * #PARCELABLE_WRITE_RETURN_VALUE}.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Checks.requireParameter(dest, "");
    // Base fields come first because the Parcel constructor runs super(in) before its two readInt
    // calls; moving these writes would shift every read.
    super.writeToParcel(dest, flags);
    dest.writeInt(first);
    dest.writeInt(second);
  }

  /**
   * @param in {@link Parcel Parcel}
   */
  protected CenteredTransform(Parcel in) {
    super(in);
    Checks.requireParameter(in, "");
    this.first = in.readInt();
    this.second = in.readInt();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Compares exact runtime classes rather than using instanceof, so a subclass instance is not
    // treated as equal to a plain CenteredTransform.
    if (obj != null && Checks.areEqual(getClass(), obj.getClass())) {
      final CenteredTransform other = (CenteredTransform) obj;
      return super.equals(obj) && this.first == other.first && this.second == other.second;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + this.first;
    result = 31 * result + this.second;
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final class Companion {
    /**
     * Private constructor.
     */
    private Companion() {}

    public Companion(ConstructorMarker marker) {
      this();
    }
  }

  /** {@inheritDoc} */
  @Override
  public Class<? extends Transform> baseType() {
    return BaseTransform.class;
  }
}
