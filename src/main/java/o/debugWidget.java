/*
 * Value holder for a geofence transition event, with the fields as its toString labels them:
 * transition type, latitude, longitude, triggering geofence IDs and timestamp. equals and hashCode
 * cover all five fields.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class debugWidget {
    private ICustomTabsCallback ICustomTabsCallback;
    /**
     * Timestamp, used in equals, hashCode and toString but exposed by no getter.
     */
    private long extraCallback;
    private double extraCallbackWithResult;
    private double onMessageChannelReady;
    private List<String> onNavigationEvent;

    public final ICustomTabsCallback ICustomTabsCallback() {
        return this.ICustomTabsCallback;
    }

    /**
     * Returns the field printed as latitude; onMessageChannelReady() and extraCallbackWithResult()
     * are crossed relative to the field names.
     */
    public final double onMessageChannelReady() {
        return this.extraCallbackWithResult;
    }

    public final double extraCallbackWithResult() {
        return this.onMessageChannelReady;
    }

    public final List<String> extraCallback() {
        return this.onNavigationEvent;
    }

    @Override
    public int hashCode() {
        // Folds type, latitude, longitude, IDs and timestamp in that order, multiplying by 31
        // before each addition, which matches the fields equals compares.
        return (((((((this.ICustomTabsCallback.hashCode() * 31) + Double.hashCode(this.extraCallbackWithResult)) * 31) + Double.hashCode(this.onMessageChannelReady)) * 31) + this.onNavigationEvent.hashCode()) * 31) + Long.hashCode(this.extraCallback);
    }

    public enum ICustomTabsCallback {
        EXIT,
        ENTER,
        DWELL
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof debugWidget)) {
            return false;
        }
        debugWidget widget = (debugWidget) obj;
        // The doubles are compared as boxed values, so NaN equals NaN and 0.0 differs from -0.0,
        // unlike with ==; the enum is compared by identity.
        if (this.ICustomTabsCallback != widget.ICustomTabsCallback || !Intrinsics.areEqual((Object) Double.valueOf(this.extraCallbackWithResult), Double.valueOf(widget.extraCallbackWithResult)) || !Intrinsics.areEqual((Object) Double.valueOf(this.onMessageChannelReady), Double.valueOf(widget.onMessageChannelReady)) || !Intrinsics.areEqual(this.onNavigationEvent, widget.onNavigationEvent) || this.extraCallback != widget.extraCallback) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "GeofenceTransitionEvent(eventType=" + this.ICustomTabsCallback + ", latitude=" + this.extraCallbackWithResult + ", longitude=" + this.onMessageChannelReady + ", triggeringGeofenceIds=" + this.onNavigationEvent + ", timestamp=" + this.extraCallback + ')';
    }
}
