/*
 * Acts as the single map-wide listener and info-window adapter for a GoogleMap, and hands each
 * marker event to the listener stored on the MarkerCollection that owns the marker. Collections
 * create markers through the shared map and pass them to the inherited add. Every callback looks
 * the marker up in itemCollections and returns a neutral result (null, false or nothing) when the
 * collection or its listener is missing. Items leave the map through removeFromMap, which ends in
 * removeMarker.
 */
package app;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MarkerManager extends MapItemManager implements GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMarkerDragListener, GoogleMap.InfoWindowAdapter, GoogleMap.OnInfoWindowLongClickListener {
    @Override
    protected void removeFromMap(Object obj) {
        // The cast holds only for Marker items; any other object passed here throws
        // ClassCastException.
        removeMarker((Marker) obj);
    }

    @Override
    public boolean remove(Object obj) {
        return super.remove(obj);
    }

    public MarkerManager(GoogleMap googleMap) {
        super(googleMap);
    }

    @Override
    void registerListeners() {
        // With a null map no listener is installed, so no event reaches any collection.
        if (this.map != null) {
            this.map.setOnInfoWindowClickListener(this);
            this.map.setOnInfoWindowLongClickListener(this);
            this.map.setOnMarkerClickListener(this);
            this.map.setOnMarkerDragListener(this);
            // Installing this object as the adapter sends every marker's info window through
            // getInfoWindow and getInfoContents below, whichever collection the marker is in.
            this.map.setInfoWindowAdapter(this);
        }
    }

    public MarkerCollection newCollection() {
        return new MarkerCollection();
    }

    /**
     * Keeps at most one listener of each kind. Setting one replaces the previous listener, and
     * setting null makes the matching manager callback fall back to its neutral result.
     */
    public class MarkerCollection extends MapItemManager.ItemCollection {
        private GoogleMap.InfoWindowAdapter infoWindowAdapter;
        private GoogleMap.OnInfoWindowClickListener infoWindowClickListener;
        private GoogleMap.OnInfoWindowLongClickListener infoWindowLongClickListener;
        private GoogleMap.OnMarkerClickListener markerClickListener;
        private GoogleMap.OnMarkerDragListener markerDragListener;

        public MarkerCollection() {
            super();
        }

        public Marker addMarker(MarkerOptions markerOptions) {
            // The marker is first placed on the map, then given to the inherited add, and the same
            // Marker is returned to the caller.
            Marker addMarker = MarkerManager.this.map.addMarker(markerOptions);
            super.add(addMarker);
            return addMarker;
        }

        public void setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener onInfoWindowClickListener) {
            this.infoWindowClickListener = onInfoWindowClickListener;
        }

        public void setOnInfoWindowLongClickListener(GoogleMap.OnInfoWindowLongClickListener onInfoWindowLongClickListener) {
            this.infoWindowLongClickListener = onInfoWindowLongClickListener;
        }

        public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener onMarkerClickListener) {
            this.markerClickListener = onMarkerClickListener;
        }

        public void setOnMarkerDragListener(GoogleMap.OnMarkerDragListener onMarkerDragListener) {
            this.markerDragListener = onMarkerDragListener;
        }

        public void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter infoWindowAdapter) {
            this.infoWindowAdapter = infoWindowAdapter;
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        MarkerCollection markerCollection = itemCollections.get(marker);
        // Returning null from both adapter methods leaves the map to draw its default info window
        // for this marker.
        if (markerCollection == null || markerCollection.infoWindowAdapter == null) {
            return null;
        }
        return markerCollection.infoWindowAdapter.getInfoWindow(marker);
    }

    @Override
    public View getInfoContents(Marker marker) {
        MarkerCollection markerCollection = itemCollections.get(marker);
        if (markerCollection == null || markerCollection.infoWindowAdapter == null) {
            return null;
        }
        return markerCollection.infoWindowAdapter.getInfoContents(marker);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        MarkerCollection markerCollection = itemCollections.get(marker);
        if (markerCollection == null || markerCollection.infoWindowClickListener == null) {
            return;
        }
        markerCollection.infoWindowClickListener.onInfoWindowClick(marker);
    }

    @Override
    public void onInfoWindowLongClick(Marker marker) {
        MarkerCollection markerCollection = itemCollections.get(marker);
        if (markerCollection == null || markerCollection.infoWindowLongClickListener == null) {
            return;
        }
        markerCollection.infoWindowLongClickListener.onInfoWindowLongClick(marker);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        MarkerCollection markerCollection = itemCollections.get(marker);
        if (markerCollection == null || markerCollection.markerClickListener == null) {
            // Returning false lets the map apply its default marker-click behaviour, such as
            // moving the camera and showing the info window.
            return false;
        }
        return markerCollection.markerClickListener.onMarkerClick(marker);
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        // Start, every move and end of a drag all go to the same OnMarkerDragListener of the
        // collection.
        MarkerCollection markerCollection = itemCollections.get(marker);
        if (markerCollection == null || markerCollection.markerDragListener == null) {
            return;
        }
        markerCollection.markerDragListener.onMarkerDragStart(marker);
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        MarkerCollection markerCollection = itemCollections.get(marker);
        if (markerCollection == null || markerCollection.markerDragListener == null) {
            return;
        }
        markerCollection.markerDragListener.onMarkerDrag(marker);
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        MarkerCollection markerCollection = itemCollections.get(marker);
        if (markerCollection == null || markerCollection.markerDragListener == null) {
            return;
        }
        markerCollection.markerDragListener.onMarkerDragEnd(marker);
    }

    /**
     * Protected hook called from removeFromMap; a subclass can override it to change how a marker
     * leaves the map.
     */
    protected void removeMarker(Marker marker) {
        marker.remove();
    }
}
