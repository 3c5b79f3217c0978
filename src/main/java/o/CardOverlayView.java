/*
 * Draws a centered card-shaped mask over the view and records its bounds. On each measure pass the
 * frame takes 90% of the measured width. Its height follows the ratio of the card width dimension
 * to the overlay height, and the same numbers feed both drawMask and overlayRect. setupSelfieType
 * swaps the mask drawable and height dimension, then forces a new layout.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import pl.ixvenia.prd.R;

public final class CardOverlayView extends MaskOverlayView {
    private final android.graphics.Rect overlayRect = new android.graphics.Rect();
    private boolean isSelfie;

    /**
     * Returns the live rectangle, whose bounds are rewritten on every measure pass.
     */
    public final android.graphics.Rect getOverlayRect() {
        return this.overlayRect;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a ratio of 1.5 on a 1000x2000 view gives widthSpace 900, heightSpace 600 and
        // margins 50 and 700, so overlayRect becomes left 50, top 700, right 950, bottom 1300.
        float ratio = this.getResources().getDimension(R.dimen.program_card_width) / this.getOverlayHeight();
        float widthSpace = (float)this.getMeasuredWidth() * 0.9F;
        float heightSpace = widthSpace / ratio;
        float horizontalMargin = ((float)this.getMeasuredWidth() - widthSpace) / (float)2;
        float verticalMargin = ((float)this.getMeasuredHeight() - heightSpace) / (float)2;
        this.resetOverlay();
        this.drawMask(this.getMaskResource(), widthSpace, heightSpace, horizontalMargin, verticalMargin);
        this.overlayRect.left = (int)horizontalMargin;
        this.overlayRect.right = (int)(horizontalMargin + widthSpace);
        this.overlayRect.top = (int)verticalMargin;
        this.overlayRect.bottom = (int)(verticalMargin + heightSpace);
    }

    public final void setupSelfieType() {
        // No call clears the flag, so the view stays in selfie mode; requestLayout makes onMeasure
        // run again with the new mask and height.
        this.isSelfie = true;
        this.requestLayout();
    }

    public final int getMaskResource() {
        return this.isSelfie ? R.drawable.identity_selfie_overlay_mask : R.drawable.plastic_card_overlay_mask;
    }

    private final float getOverlayHeight() {
        return this.isSelfie ? this.getResources().getDimension(R.dimen.gift_card_verification_card_selfie_overlay_height) : this.getResources().getDimension(R.dimen.program_card_height);
    }

    public CardOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ParameterChecks.checkNotNull(context, "");
    }

    public CardOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int mask, ConstructorMarker marker) {
        // Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; the one-
        // and two-argument constructors pass 6 and 4.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CardOverlayView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (ConstructorMarker) null);
        ParameterChecks.checkNotNull(context, "");
    }

    public CardOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (ConstructorMarker) null);
        ParameterChecks.checkNotNull(context, "");
    }
}
