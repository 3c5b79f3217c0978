package o;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/** The gift card's coloured background (its wish gradient) in o.ReceivedGiftCardView. */
public final class GiftCardBackground extends View {
    public GiftCardBackground(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void setBackgroundRes(GradientDrawable gradientDrawable) {
        setBackground(gradientDrawable);
    }
}
