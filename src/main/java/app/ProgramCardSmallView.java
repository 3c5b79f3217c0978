/*
 * Small program card that inflates program_card_small_view into itself and looks up its image,
 * subtitle and two buttons by id on each getter call. Its constructors follow the same chain as
 * the base class. Because the base three-argument constructor calls initLayout, the layout is
 * inflated before any getter can run. getTitleView returns null, so code that uses the base type
 * must handle a card without a title view.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class ProgramCardSmallView extends ProgramCardBaseView {

    @Override // app.ProgramCardBaseView
    public ImageView getImageView() {
        // The lookup is repeated on every call and is not cached; the result goes through
        // NullChecks.checkValue before it is returned.
        ImageView imageView = (ImageView) findViewById(SharedR.id.card_image);
        NullChecks.checkValue(imageView, "");
        return imageView;
    }

    @Override // app.ProgramCardBaseView
    public Button getPrimaryButton() {
        Button button = (Button) findViewById(SharedR.id.card_primary_button);
        NullChecks.checkValue(button, "");
        return button;
    }

    @Override // app.ProgramCardBaseView
    public Button getSecondaryButton() {
        Button button = (Button) findViewById(SharedR.id.card_secondary_button);
        NullChecks.checkValue(button, "");
        return button;
    }

    @Override // app.ProgramCardBaseView
    public TextView getTitleView() {
        return null;
    }

    @Override // app.ProgramCardBaseView
    public TextView getSubtitleView() {
        // The view is cast to AppTextView, so the card_subtitle view in the layout must be an
        // AppTextView or a subclass of it.
        return (AppTextView) findViewById(SharedR.id.card_subtitle);
    }

    public ProgramCardSmallView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        NullChecks.checkParameter(context, "");
    }

    @Override // app.ProgramCardBaseView
    protected void initLayout(Context context) {
        NullChecks.checkParameter(context, "");
        // With this card as the root, the inflated views become the card's own children.
        View.inflate(context, pl.ixvenia.prd.R.layout.program_card_small_view, this);
    }

    public ProgramCardSmallView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and sets the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
        NullChecks.checkParameter(context, "");
    }

    public ProgramCardSmallView(Context context) {
        // Mask 6 drops attributeSet and sets the style attribute to 0.
        this(context, null, 0, 6, null);
        NullChecks.checkParameter(context, "");
    }

    // Bit 2 of defaultsMask drops the attribute set, bit 4 resets the style attribute to 0.
    public ProgramCardSmallView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, ConstructorMarker marker) {
        // Ends in the three-argument constructor, which goes on to the base constructor and so to
        // initLayout.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
