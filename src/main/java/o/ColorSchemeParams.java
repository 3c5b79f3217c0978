/*
 * Holds a view's saved state plus three int settings (colorScheme, tint, accent), written to and
 * restored from a Parcel after the superclass state.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ColorSchemeParams extends View.BaseSavedState {

    /**
     * Lets the platform rebuild instances from a Parcel through the private Parcel constructor.
     */
    public static final Parcelable.Creator<ColorSchemeParams> CREATOR = new Parcelable.Creator<ColorSchemeParams>() {
        @Override
        public ColorSchemeParams createFromParcel(Parcel source) {
            return new ColorSchemeParams(source);
        }

        @Override
        public ColorSchemeParams[] newArray(int size) {
            return new ColorSchemeParams[size];
        }
    };

    private int colorScheme;
    private int tint;
    private int accent;

    /**
     * Used when saving: the three fields stay 0 until their setters are called.
     */
    public ColorSchemeParams(Parcelable superState) {
        super(superState);
    }

    private ColorSchemeParams(Parcel in) {
        // The super read must come first, and the ints must be read in the order writeToParcel
        // writes them, or values land in the wrong fields.
        super(in);
        colorScheme = in.readInt();
        tint = in.readInt();
        accent = in.readInt();
    }

    public int getColorScheme() {
        return colorScheme;
    }

    public void setColorScheme(int colorScheme) {
        this.colorScheme = colorScheme;
    }

    public int getTint() {
        return tint;
    }

    public void setTint(int tint) {
        this.tint = tint;
    }

    public int getAccent() {
        return accent;
    }

    public void setAccent(int accent) {
        this.accent = accent;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(colorScheme);
        out.writeInt(tint);
        out.writeInt(accent);
    }
}
