package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The brand of a discount row (app.DiscountItemView): its logo and name side by side, tapped as one. */
public final class BrandView extends LinearLayout {
    public BrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
