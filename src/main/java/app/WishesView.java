package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The wishes written on a gift card (app.AssetView's text over the card's picture). */
public final class WishesView extends AppCompatTextView {
    public WishesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setWishes(String wishes) {
        setText(wishes);
    }

    public final void clear() {
        setText("");
    }
}
