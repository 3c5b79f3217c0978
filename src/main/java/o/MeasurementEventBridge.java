/*
 * Connects the measurement SDK's event callbacks to an AnalyticsEvents.Listener. The constructor
 * wraps this bridge in a MeasurementEventForwarder and registers it with the SDK at once.
 */
package o;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementEventBridge {
    private final AnalyticsEvents.Listener listener;
    private final AppMeasurementSdk measurementSdk;
    private final MeasurementEventForwarder measurementListener;

    public MeasurementEventBridge(AppMeasurementSdk appMeasurementSdk, AnalyticsEvents.Listener listener) {
        this.listener = listener;
        this.measurementSdk = appMeasurementSdk;
        MeasurementEventForwarder eventForwarder = new MeasurementEventForwarder(this);
        this.measurementListener = eventForwarder;
        appMeasurementSdk.registerOnMeasurementEventListener(eventForwarder);
    }

    /**
     * Package-level static accessor for the stored listener.
     */
    static AnalyticsEvents.Listener getListener(MeasurementEventBridge measurementEventBridge) {
        return measurementEventBridge.listener;
    }
}
