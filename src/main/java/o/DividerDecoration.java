package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/** A list divider drawn with the given drawable. */
public final class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context, int orientation, int drawableRes, boolean showFirst, boolean showLast) {
        super(context, orientation);
        Drawable divider = ContextCompat.getDrawable(context, drawableRes);
        if (divider != null) {
            setDrawable(divider);
        }
    }
}
