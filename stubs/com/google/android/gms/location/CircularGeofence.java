// Stands in for Play services' built geofence (see Geofence): a circle with its transitions, parcelable.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

final class CircularGeofence implements Geofence, Parcelable {
    final String requestId;
    final double latitude;
    final double longitude;
    final float radius;
    final long expirationDuration;
    final int loiteringDelay;
    final int transitionTypes;

    CircularGeofence(String requestId, double latitude, double longitude, float radius, long expirationDuration,
            int loiteringDelay, int transitionTypes) {
        this.requestId = requestId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expirationDuration = expirationDuration;
        this.loiteringDelay = loiteringDelay;
        this.transitionTypes = transitionTypes;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(requestId);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeFloat(radius);
        out.writeLong(expirationDuration);
        out.writeInt(loiteringDelay);
        out.writeInt(transitionTypes);
    }

    public static final Creator<CircularGeofence> CREATOR = new Creator<CircularGeofence>() {
        @Override
        public CircularGeofence createFromParcel(Parcel in) {
            return new CircularGeofence(in.readString(), in.readDouble(), in.readDouble(), in.readFloat(), in.readLong(),
                    in.readInt(), in.readInt());
        }

        @Override
        public CircularGeofence[] newArray(int size) {
            return new CircularGeofence[size];
        }
    };

    @Override
    public String toString() {
        return "Geofence[" + requestId + " " + latitude + "," + longitude + " r=" + radius + " transitions=" + transitionTypes + "]";
    }
}
