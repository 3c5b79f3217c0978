/*
 * A filter model built from a raw string or from a Parcel, with all parceling handled by
 * BaseFilter. A shared NONE instance is created once when the class is initialised. isMarked
 * reports whether the runtime class implements the Marker interface.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.AnyThread;

import java.util.ArrayList;
import java.util.List;

public class FilterOption extends BaseFilter {

  @AnyThread
  protected FilterOption(String rawData) {
    super(rawData);
    Checks.checkNotNull(rawData, "");
  }

  protected FilterOption(Parcel in) {
    super(in);
    Checks.checkNotNull(in, "");
  }

  @Override
  public Class<? extends BaseFilter> getModelClass() {
    return FilterOption.class;
  }

  private final float defaultRatio = 1.0F;

  public float getDefaultRatio() {
    return defaultRatio;
  }

  private float ratio;

  public float getRatio() {
    return ratio;
  }

  public interface Marker {
  }

  public final boolean isMarked() {
    // FilterOption itself does not implement Marker, so this is true only for subclasses that do.
    return this instanceof Marker;

  }

  private boolean enabled = true;

  private final List items = new ArrayList();

  /**
   * The Parcel constructor only calls super, so BaseFilter must read back in the same order in
   * which its writeToParcel wrote.
   */
  public static final Parcelable.Creator<FilterOption> CREATOR = new Parcelable.Creator<FilterOption>() {
    public FilterOption createFromParcel(Parcel in) {
      Checks.checkNotNull(in, "");
      return new FilterOption(in);
    }

    public FilterOption[] newArray(int size) {
      return new FilterOption[size];
    }
  };

  public static final Companion COMPANION = new Companion(null);

  static {
    // Runs once when the class is initialised and fills the blank final NONE, which is declared
    // below it.
    NONE = new FilterOption("imgly_filter_none");
  }

  public static final FilterOption NONE;

  @Override
  public int describeContents() {
    // Zero means no file descriptors are written into the Parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Checks.checkNotNull(dest, "");
    super.writeToParcel(dest, flags);
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
