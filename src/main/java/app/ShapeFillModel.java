/*
 * Holds the settings of a shape fill: name, whether fill is on, path fill type, and an optional
 * animated color and opacity. toContent turns it into a FillShapeContent for drawing, handing over
 * this model with the drawable and the layer.
 */
package app;

import android.graphics.Path;

import androidx.annotation.Nullable;

public class ShapeFillModel implements ShapeContentModel {
    /**
     * May be null, so readers of getOpacity must handle no opacity value.
     */
    @Nullable
    private final AnimatedIntegerValue opacity;
    private final boolean fillEnabled;
    private final boolean hidden;
    private final Path.FillType fillType;
    private final String name;
    /**
     * May be null, like opacity, when the fill has no color value.
     */
    @Nullable
    private final AnimatedColorValue color;

    public ShapeFillModel(String name, boolean fillEnabled, Path.FillType fillType, @Nullable AnimatedColorValue color, @Nullable AnimatedIntegerValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Nullable
    public AnimatedColorValue getColor() {
        return this.color;
    }

    @Nullable
    public AnimatedIntegerValue getOpacity() {
        return this.opacity;
    }

    public String getName() {
        return this.name;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    /**
     * Every call creates a new content object linked to the given drawable and layer.
     */
    public ShapeContent toContent(CompositionDrawable drawable, LayerBase layer) {
        return new FillShapeContent(drawable, layer, this);
    }

    public Path.FillType getFillType() {
        return this.fillType;
    }

    public String toString() {
        // Shows only fillEnabled; the other fields are left out.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
