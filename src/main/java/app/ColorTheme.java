/*
 * Represents a theme defined by one ARGB color int, which it exposes and compares by, and which it
 * stores in and restores from a Parcel after the superclass state.
 */
package app;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;

public class ColorTheme extends Theme {
  private final int color;

  public ColorTheme(@ColorInt int color) {
    // The identifier lists the red, green, blue and alpha channels in that order, so opaque red
    // 0xFFFF0000 gives "color_rgba_255_0_0_255".
    super("color_rgba_" + Color.red(color) + "_" + Color.green(color) + "_" + Color.blue(color) + "_" + Color.alpha(color));

    this.color = color;
  }

  @Override public final Class<? extends Theme> getThemeClass() {
    return ColorTheme.class;
  }

  public int getColor() {
    return color;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing exact classes means a subclass instance is never equal to a plain ColorTheme, even
    // with the same color.
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    ColorTheme that = (ColorTheme) o;
    return color == that.color;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + color;
    return result;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(this.color);
  }

  protected ColorTheme(Parcel in) {
    // The superclass state is read first and then the color, the same order writeToParcel writes
    // them; swapping these reads would misread the Parcel.
    super(in);
    this.color = in.readInt();
  }

  public static final Parcelable.Creator<ColorTheme> CREATOR = new Parcelable.Creator<ColorTheme>() {
    @Override
    public ColorTheme createFromParcel(Parcel source) {
      return new ColorTheme(source);
    }

    @Override
    public ColorTheme[] newArray(int size) {
      return new ColorTheme[size];
    }
  };
}
