package o;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/** A tool's guideline that carries its icon (a drawable) in place of a title. */
public class LabeledIcon extends LabeledParcelable {
    @DrawableRes
    public final int icon;

    public LabeledIcon(@NonNull String identifier, @DrawableRes int icon) {
        super(identifier, (String) null);
        this.icon = icon;
    }
}
