package app;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marker interface that declares nothing beyond KMappedMarker.
 */
public interface WidgetCycle extends KMappedMarker {
}
