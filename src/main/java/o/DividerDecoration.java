package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/** A list divider drawn with the given drawable. */
public final class DividerDecoration extends DividerItemDecoration {
    private final Drawable divider;

    /** showFirst and showLast at their defaults (false). */
    public DividerDecoration(Context context, int orientation, int drawableRes) {
        this(context, orientation, drawableRes, false, false);
    }

    public DividerDecoration(Context context, int orientation, int drawableRes, boolean showFirst, boolean showLast) {
        super(context, orientation);
        divider = ContextCompat.getDrawable(context, drawableRes);
        if (divider != null) {
            setDrawable(divider);
        }
    }

    /** The divider starts this many pixels in from the row's start. */
    public void setInset(int inset) {
        if (divider != null) {
            setDrawable(new InsetDrawable(divider, inset, 0, 0, 0));
        }
    }
}
