/*
 * A RelativeLayout that inflates a search-button layout into itself, sets its label from the first
 * styled attribute and then fades its icon out. The constructor does all of this in order. The
 * attributes are read inside try/finally so the TypedArray is always recycled. The icon animation
 * starts only after the label is set, and its end action hides the icon view. The shorter
 * constructors route through the mask constructor to fill in missing arguments.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import o.LabelView;

public final class AnimatedSearchButton extends RelativeLayout {
    public static final Companion Companion = new Companion(null);
    private final AttributeSet attrs;

    public AnimatedSearchButton(Context context) {
        // Mask 6 sets bits 2 and 4, so both the attribute set and the style attribute fall back to
        // null and 0.
        this(context, null, 0, 6, null);
    }

    public AnimatedSearchButton(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults only the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Replaces the arguments flagged in defaultsMask with their default values
    public AnimatedSearchButton(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, ConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public AnimatedSearchButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        NullChecks.requireNonNull(context, "");
        this.attrs = attributeSet;
        View.inflate(context, pl.ixvenia.prd.R.layout.n_search_button_with_animation, this);
        // Index 0 of the returned array is the first attribute of the styleable, which is read
        // below as the label text.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(this.attrs, WidgetR.styleable.AnimatedSearchButton, 0, 0);
        try {
            setLabel(obtainStyledAttributes.getString(0));
        } finally {
            obtainStyledAttributes.recycle();
        }
        startIconFadeOut();
    }

    private final void setLabel(CharSequence charSequence) {
        ((LabelView) findViewById(WidgetR.id.searchButtonLabel)).setText(charSequence);
    }

    private final void startIconFadeOut() {
        final AnimatedSearchButton button = this;
        ((ImageView) button.findViewById(WidgetR.id.searchButtonIcon)).animate().setDuration(500).alpha(0.0f).setStartDelay(1000).withEndAction(new Runnable() {
            @Override
            public final void run() {
                AnimatedSearchButton.onIconFadedOut(AnimatedSearchButton.this);
            }
        }).start();
    }

    private static final void onIconFadedOut(AnimatedSearchButton button) {
        NullChecks.requireNonNull(button, "");
        // This runs as the animation's end action, so the icon is hidden only after it has already
        // reached zero alpha.
        ViewUtils.hide((ImageView) button.findViewById(WidgetR.id.searchButtonIcon));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
