/*
 * FrameLayout on a black background that centers a ProgressBar and a message TextView, both GONE
 * at first. showProgress, showError and hide set their visibility so that the spinner, the
 * message, or neither is shown, never both at once.
 */
package o;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressOverlay extends FrameLayout {
    private final ProgressBar progressBar;
    private final TextView messageView;

    public ProgressOverlay(Context ctx) {
        super(ctx, null, filterLeftoverView.onMessageChannelReady(ctx));
        setPopupCallback localizedStrings = new setPopupCallback(ctx);
        setBackgroundColor(-16777216);
        this.progressBar = new ProgressBar(ctx);
        this.progressBar.setVisibility(8);
        addView(this.progressBar, new LayoutParams(-2, -2, 17));
        // Converts 10 dp to pixels with rounding: for example, density 2.75 gives 27.5 + 0.5,
        // truncated to 28. The result pads all four sides.
        int horizontalPadding = (int) ((ctx.getResources().getDisplayMetrics().density * ((float) 10)) + 0.5f);
        this.messageView = new TextView(ctx);
        this.messageView.setTextAppearance(ctx, android.R.style.TextAppearance_Small);
        this.messageView.setTextColor(-1);
        this.messageView.setVisibility(8);
        this.messageView.setPadding(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding);
        this.messageView.setGravity(17);
        this.messageView.setText(localizedStrings.extraCallbackWithResult);
        addView(this.messageView, new LayoutParams(-2, -2, 17));
    }

    public final void showError() {
        this.progressBar.setVisibility(8);
        this.messageView.setVisibility(0);
    }

    public final void hide() {
        this.progressBar.setVisibility(8);
        this.messageView.setVisibility(8);
    }

    /* Derives the dimensions that aren't fixed from a 16:9 aspect ratio. */
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // When both specs are EXACTLY, the given sizes are kept.
        if (widthMode != 1073741824 || heightMode != 1073741824) {
            // An EXACTLY width, or an AT_MOST width with an UNSPECIFIED height, derives the
            // height: for example, 1280 / 1.777 = 720.3, stored as 720.
            if (widthMode != 1073741824 && (widthMode != Integer.MIN_VALUE || heightMode != 0)) {
                // Failing that, an EXACTLY height, or an AT_MOST height with an UNSPECIFIED width,
                // derives the width: for example, 720 * 1.777 = 1279.
                if (heightMode != 1073741824 && (heightMode != Integer.MIN_VALUE || widthMode != 0)) {
                    // Only the case where both are UNSPECIFIED reaches zero by zero. When both are
                    // AT_MOST, the view fits inside the limits: 1000 by 800 gives maxHeight 562.7
                    // and height 562, while 1000 by 400 keeps the height of 400 and gives a width
                    // of 710.
                    if (widthMode != Integer.MIN_VALUE || heightMode != Integer.MIN_VALUE) {
                        width = 0;
                        height = 0;
                    } else {
                        float maxHeight = width / 1.777f;
                        if ((float) height >= maxHeight) {
                            height = (int) maxHeight;
                        } else {
                            width = (int) (((float) height) * 1.777f);
                        }
                    }
                } else {
                    width = (int) (((float) height) * 1.777f);
                }
            } else {
                height = (int) (((float) width) / 1.777f);
            }
        }
        // resolveSize clamps each result against the original spec, and then the children are
        // measured with both sizes as EXACTLY.
        super.onMeasure(MeasureSpec.makeMeasureSpec(resolveSize(width, widthMeasureSpec), 1073741824), MeasureSpec.makeMeasureSpec(resolveSize(height, heightMeasureSpec), 1073741824));
    }

    public final void showProgress() {
        this.progressBar.setVisibility(0);
        this.messageView.setVisibility(8);
    }
}
