/*
 * A ProgramCardLayout variant that inflates program_card_big_view and supplies its icon, content
 * text and two buttons by id. It has no extra text view. The constructor taking a
 * DefaultArgsMarker fills defaults from a bit mask, and the one- and two-argument constructors use
 * it.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class ProgramCardView extends ProgramCardLayout {
    public ProgramCardView(Context context) {
        // Mask 6 sets bits 2 and 4, so attr becomes null and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public ProgramCardView(Context context, AttributeSet attr) {
        // Mask 4 keeps attr and defaults only defStyleAttr to 0.
        this(context, attr, 0, 4, null);
    }

    public ProgramCardView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    @Override
    protected void inflateLayout(Context context) {
        inflate(context, pl.ixvenia.prd.R.layout.program_card_big_view, this);
    }

    @Override
    public ImageView getIconView() {
        Object view = findViewById(ComponentsR.id.icon);
        return (ImageView) view;
    }

    @Override
    public TextView getContentTextView() {
        Object view = findViewById(ComponentsR.id.content_text);
        return (TextView) view;
    }

    @Override
    public TextView getExtraTextView() {
        // This layout has no extra text, so callers get null and must handle it.
        return null;
    }

    @Override
    public Button getPrimaryButton() {
        Object view = findViewById(ComponentsR.id.primary_button);
        return (Button) view;
    }

    @Override
    public Button getSecondaryButton() {
        Object view = findViewById(ComponentsR.id.secondary_button);
        return (Button) view;
    }

    /**
     * Bit 2 defaults the attribute set to null and bit 4 the style attribute to 0; the marker is
     * not read.
     */
    public ProgramCardView(Context context, AttributeSet attributeSet, int i, int i2, DefaultArgsMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
