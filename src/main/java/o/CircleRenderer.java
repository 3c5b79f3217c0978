/*
 * Draws a circle indicator as two concentric stroked circles at the given point. Color, radius and
 * stroke start from the config, and the indicator's start or end values replace them when the
 * given step matches one of the configured steps. The outer circle always uses the config radius
 * and stroke width, while the inner one uses the chosen radius and stroke; both share the chosen
 * color.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

public class CircleRenderer extends RenderParams {
    /**
     * One paint is reused and reconfigured on every draw call, so its color and width reflect the
     * last circle drawn.
     */
    private Paint strokePaint = new Paint();

    public CircleRenderer(@NonNull Paint paint, @NonNull Config config) {
        super(paint, config);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
    }

    public void draw(@NonNull Canvas canvas, @NonNull Indicator indicator, int orientation, int x, int y) {
        // Indicators of any other type draw nothing.
        if (!(indicator instanceof CircleIndicator)) {
            return;
        }
        CircleIndicator circleIndicator = (CircleIndicator) indicator;
        int color = this.config.getColor();
        float radius = this.config.getRadius();
        int stroke = this.config.getStrokeWidth();
        int midStep = this.config.getMidStep();
        int startStep = this.config.getStartStep();
        int endStep = this.config.getEndStep();
        // In reversed mode the start step takes the start values and the mid step the end values;
        // otherwise the mid step takes the start values and the end step the end values. Any other
        // step keeps the config values, e.g. not reversed with orientation equal to endStep gives
        // the end color, radius and stroke.
        if (this.config.isReversed()) {
            if (orientation == startStep) {
                color = circleIndicator.getStartColor();
                radius = circleIndicator.getStartRadius();
                stroke = circleIndicator.getStartStroke();
            } else if (orientation == midStep) {
                color = circleIndicator.getEndColor();
                radius = circleIndicator.getEndRadius();
                stroke = circleIndicator.getEndStroke();
            }
        } else if (orientation == midStep) {
            color = circleIndicator.getStartColor();
            radius = circleIndicator.getStartRadius();
            stroke = circleIndicator.getStartStroke();
        } else if (orientation == endStep) {
            color = circleIndicator.getEndColor();
            radius = circleIndicator.getEndRadius();
            stroke = circleIndicator.getEndStroke();
        }
        // The color is set once, so the base circle is also drawn in the chosen color.
        this.strokePaint.setColor(color);
        this.strokePaint.setStrokeWidth(this.config.getStrokeWidth());
        canvas.drawCircle(x, y, this.config.getRadius(), this.strokePaint);
        this.strokePaint.setStrokeWidth(stroke);
        canvas.drawCircle(x, y, radius, this.strokePaint);
    }
}
