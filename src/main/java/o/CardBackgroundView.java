/*
 * Shows whatever drawable it is given as its background.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/** The card's background: the gradient of its colour. */
public final class CardBackgroundView extends View {
    public CardBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call replaces the previous background.
     */
    public final void setBackgroundRes(Drawable background) {
        setBackground(background);
    }
}
