package o;

/**
 * A dependency that o.GeofenceRegistrar resolves from the container (o.AccessibilityStateLazy) and
 * never calls; the geofence module (o.MessageChannelReadyCallback) declares it. No member is used.
 */
public interface AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat {
}
