/*
 * Holds the center and radius of a round close-button icon and forwards each draw call to one of
 * ten drawer objects built from the shared config. setGeometry must be called before drawing,
 * since every draw method reads the stored centerX, centerY and radius, which are zero until then.
 * All drawers are handed one Paint object, already set to anti-aliased fill. Callers choose which
 * parts to paint, and in what order, by calling the draw methods one by one on the same Canvas.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

public class CloseButtonIcon {
    private int centerX;
    private int centerY;
    private int radius;

    private CircleDrawer circleDrawer;
    private ArcDrawer arcDrawer;
    private RingDrawer ringDrawer;
    private CrossDrawer crossDrawer;
    private StrokeDrawer strokeDrawer;
    private FillDrawer fillDrawer;
    private ShadowDrawer shadowDrawer;
    private HighlightDrawer highlightDrawer;
    private BorderDrawer borderDrawer;
    private InnerDrawer innerDrawer;

    public CloseButtonIcon(@NonNull ShareMenuConfig config) {
        Paint basePaint = new Paint();
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setAntiAlias(true);

        crossDrawer = new CrossDrawer(basePaint, config);
        circleDrawer = new CircleDrawer(basePaint, config);
        arcDrawer = new ArcDrawer(basePaint, config);
        ringDrawer = new RingDrawer(basePaint, config);
        strokeDrawer = new StrokeDrawer(basePaint, config);
        fillDrawer = new FillDrawer(basePaint, config);
        shadowDrawer = new ShadowDrawer(basePaint, config);
        highlightDrawer = new HighlightDrawer(basePaint, config);
        borderDrawer = new BorderDrawer(basePaint, config);
        innerDrawer = new InnerDrawer(basePaint, config);
    }

    /**
     * Only stores the geometry and draws nothing, so callers must repaint to show a new position
     * or size.
     */
    public void setGeometry(int centerX, int centerY, int radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }

    public void drawCross(@NonNull Canvas canvas, boolean rotateDown) {
        if (circleDrawer != null) {
            // CrossDrawer takes its arguments as center x, the rotateDown flag, center y and
            // radius, in that order.
            crossDrawer.draw(canvas, centerX, rotateDown, centerY, radius);
        }
    }

    /**
     * The DrawContext is passed on to the drawer unchanged, together with the stored geometry.
     */
    public void drawCircle(@NonNull Canvas canvas, @NonNull DrawContext drawContext) {
        if (circleDrawer != null) {
            circleDrawer.draw(canvas, drawContext, centerX, centerY, radius);
        }
    }

    public void drawArc(@NonNull Canvas canvas, @NonNull DrawContext drawContext) {
        if (arcDrawer != null) {
            arcDrawer.draw(canvas, drawContext, centerX, centerY, radius);
        }
    }

    public void drawRing(@NonNull Canvas canvas, @NonNull DrawContext drawContext) {
        if (ringDrawer != null) {
            // The ring, stroke, shadow and highlight drawers get only centerY and radius, never
            // centerX.
            ringDrawer.draw(canvas, drawContext, centerY, radius);
        }
    }

    public void drawStroke(@NonNull Canvas canvas, @NonNull DrawContext drawContext) {
        if (strokeDrawer != null) {
            strokeDrawer.draw(canvas, drawContext, centerY, radius);
        }
    }

    public void drawFill(@NonNull Canvas canvas, @NonNull DrawContext drawContext) {
        if (fillDrawer != null) {
            fillDrawer.draw(canvas, drawContext, centerX, centerY, radius);
        }
    }

    public void drawShadow(@NonNull Canvas canvas, @NonNull DrawContext drawContext) {
        if (shadowDrawer != null) {
            shadowDrawer.draw(canvas, drawContext, centerY, radius);
        }
    }

    public void drawHighlight(@NonNull Canvas canvas, @NonNull DrawContext drawContext) {
        if (highlightDrawer != null) {
            highlightDrawer.draw(canvas, drawContext, centerY, radius);
        }
    }

    public void drawBorder(@NonNull Canvas canvas, @NonNull DrawContext drawContext) {
        if (borderDrawer != null) {
            borderDrawer.draw(canvas, drawContext, centerX, centerY, radius);
        }
    }

    public void drawInner(@NonNull Canvas canvas, @NonNull DrawContext drawContext) {
        if (innerDrawer != null) {
            innerDrawer.draw(canvas, drawContext, centerX, centerY, radius);
        }
    }
}
