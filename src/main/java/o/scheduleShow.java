/*
 * Wraps an algorithm name with an optional setLayoutResource value, and only the name decides
 * identity. The hashCode, equals and toString methods read only the name, so instances differing
 * just in the second value are equal. The shared extraCallback constant pairs the name "none" with
 * REQUIRED.
 */
package o;

import java.io.Serializable;

public class scheduleShow implements Serializable {
    private static final long serialVersionUID = 1;
    public static final scheduleShow extraCallback = new scheduleShow("none", setLayoutResource.REQUIRED);
    private final String onMessageChannelReady;
    private final setLayoutResource onNavigationEvent;

    public scheduleShow(String str) {
        this(str, null);
    }

    public scheduleShow(String str, setLayoutResource setlayoutresource) {
        // A null name throws, while the one-argument constructor leaves the second value null.
        if (str != null) {
            this.onMessageChannelReady = str;
            this.onNavigationEvent = setlayoutresource;
            return;
        }
        throw new IllegalArgumentException("The algorithm name must not be null");
    }

    public final String extraCallback() {
        return this.onMessageChannelReady;
    }

    public final int hashCode() {
        return this.onMessageChannelReady.hashCode();
    }

    public boolean equals(Object obj) {
        // This compares toString results, which are the names.
        return (obj instanceof scheduleShow) && toString().equals(obj.toString());
    }

    public final String toString() {
        return this.onMessageChannelReady;
    }

    public static scheduleShow onMessageChannelReady(String str) {
        // Unlike the constructor, this factory returns null for a null name instead of throwing.
        if (str == null) {
            return null;
        }
        scheduleShow scheduleshow = new scheduleShow(str);
        return scheduleshow;
    }
}
