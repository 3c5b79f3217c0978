package common;

import com.google.android.gms.maps.SupportMapFragment;

/** The map of the special event map screen: Play services' map fragment (getMapAsync). */
public class MapContainerFragment extends SupportMapFragment {
}
