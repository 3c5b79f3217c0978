package o;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Rounded corners of an image: radius and inset in dp (bit 4 of mask: no inset). */
public final class setIds extends ViewOutlineProvider {
    private final float radius;
    private final int inset;

    public setIds(Context context, int radiusDp, int insetDp, int mask, Object marker) {
        float density = context.getResources().getDisplayMetrics().density;
        this.radius = radiusDp * density;
        this.inset = (mask & 4) != 0 ? 0 : Math.round(insetDp * density);
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(inset, inset, view.getWidth() - inset, view.getHeight() - inset, radius);
    }
}
