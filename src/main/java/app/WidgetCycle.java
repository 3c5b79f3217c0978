package app;

import o.calcNaturalCubic;

/**
 * Marker interface that declares nothing beyond calcNaturalCubic.
 */
public interface WidgetCycle extends calcNaturalCubic {
}
