/*
 * Abstract FrameLayout base for program cards. Every constructor path ends in the three-argument
 * constructor, which checks the context and calls initLayout so that a subclass can inflate its
 * layout. The abstract getters then expose the inflated image, title, subtitle and buttons. The
 * shorter constructors go through the mask constructor, which picks defaults for the attribute set
 * and the style.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ProgramCardBaseView extends FrameLayout {
    public abstract Button getPrimaryButton();

    public abstract ImageView getImageView();

    public abstract Button getSecondaryButton();

    public abstract TextView getSubtitleView();

    public abstract TextView getTitleView();

    protected abstract void initLayout(Context context);

    public ProgramCardBaseView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        NullChecks.checkParameter(context, "");
        // initLayout runs from the superclass constructor, before subclass field initialisers, so
        // implementations must not rely on their own fields.
        initLayout(context);
    }

    public ProgramCardBaseView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and sets defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
        NullChecks.checkParameter(context, "");
    }

    public ProgramCardBaseView(Context context) {
        // Mask 6 sets both bits, so attributeSet becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
        NullChecks.checkParameter(context, "");
    }

    // Bit 2 of defaultsMask drops the attribute set, bit 4 resets the style attribute to 0.
    public ProgramCardBaseView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, ConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Holds the card passed at construction, after a non-null check, and gives subclasses access
     * to it through getCard.
     */
    public static abstract class CardHolder<T> {
        private final ProgramCardBaseView card;

        public CardHolder(ProgramCardBaseView programCardBaseView) {
            NullChecks.checkParameter(programCardBaseView, "");
            this.card = programCardBaseView;
        }

        protected final ProgramCardBaseView getCard() {
            return this.card;
        }
    }
}
