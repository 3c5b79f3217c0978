package o;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.core.content.ContextCompat;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/** A list divider drawn with the given drawable. */
public final class DividerDecoration extends DividerItemDecoration {
    private final Drawable divider;
    private boolean showLast;

    /** showFirst and showLast at their defaults (false). */
    public DividerDecoration(Context context, int orientation, int drawableRes) {
        this(context, orientation, drawableRes, false, false);
    }

    public DividerDecoration(Context context, int orientation, int drawableRes, boolean showFirst, boolean showLast) {
        super(context, orientation);
        this.showLast = showLast;
        divider = ContextCompat.getDrawable(context, drawableRes);
        if (divider != null) {
            setDrawable(divider);
        }
    }

    /** Whether the last row gets a divider under it too. */
    public void drawLast(boolean showLast) {
        this.showLast = showLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!showLast && parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    /** The divider starts this many pixels in from the row's start. */
    public void setInset(int inset) {
        if (divider != null) {
            setDrawable(new InsetDrawable(divider, inset, 0, 0, 0));
        }
    }
}
