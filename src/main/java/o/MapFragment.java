/*
 * Fragment that shows a MapWithNearestLocations for one program. The id, name and receipt flag
 * reach it through the Factory bundle and are read in onCreate. On resume, the map is configured
 * once with showMap if location permission is held. Otherwise the fragment requests permission
 * with code 2345, and the result handler calls showMap whether or not permission was granted. The
 * view model and GoodieService are resolved lazily and first read inside showMap. Clearing
 * mapInitialized in onViewCreated makes a recreated view be configured again.
 */
package o;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import kotlin.Lazy;

import common.PermissionConstants;
import common.PermissionUtils;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.core.platform.view.views.map.MapWithNearestLocations;
import pl.ixvenia.datasource.repository.GoodieService;

public final class MapFragment extends Fragment {
    /**
     * FACTORY is built through the marker constructor with null; that constructor only delegates
     * to the private one.
     */
    public static final Factory FACTORY = new Factory(null);

    private final Lazy viewModel;
    private final Lazy goodieService;

    private String programId;
    private String programName;
    private boolean isReceipt;
    /**
     * showMap sets this flag and onViewCreated clears it. onResume does any work only while it is
     * false.
     */
    private boolean mapInitialized;


    public MapFragment() {
        super(pl.ixvenia.prd.R.layout.fragment_map);
        // With the SYNCHRONIZED mode, the initializer runs once on the first getValue, even if
        // several threads read the lazy at once.
        this.viewModel = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new MapFragment$ViewModelLazyInit(this, null, null));
        this.goodieService = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new MapFragment$GoodieServiceInit(this, null, null));
    }

    private MapViewModel getViewModel() {
        return (MapViewModel) this.viewModel.getValue();
    }
    private GoodieService getGoodieService() {
        return (GoodieService) this.goodieService.getValue();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id;
        String name;
        Bundle arguments = getArguments();
        // This empty string is the fallback for both id and name when there are no arguments or a
        // key is missing. The local is later reused to hold the name.
        String programId = "";
        if (arguments == null || (id = arguments.getString("program_id")) == null) {
            id = programId;
        }
        this.programId = id;
        Bundle arguments2 = getArguments();
        // The id was already stored, so the shared local can now be overwritten with the name. For
        // example, arguments holding only program_id give programName "".
        if (arguments2 != null && (name = arguments2.getString("program_name")) != null) {
            programId = name;
        }
        this.programName = programId;
        Bundle arguments3 = getArguments();
        // With no arguments the flag is false. Bundle.getBoolean also returns false when the key
        // is absent.
        this.isReceipt = arguments3 == null ? false : arguments3.getBoolean("is_receipt");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        // Resetting the flag here makes a new view be set up again on the next onResume.
        this.mapInitialized = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.mapInitialized) {
            // With permission, my-location is enabled and the map is shown at once. The return
            // skips the permission request.
            if (PermissionUtils.hasLocationPermission(getContext())) {
                View view = getView();
                ((MapWithNearestLocations) (view == null ? null : view.findViewById(R.id.mapWithNearestLocations))).setMyLocationEnabled(true);
                showMap();
                return;
            }
            // The map stays unconfigured until the result arrives with code 2345. Each resume
            // while the flag is false and permission is still missing requests again.
            requestPermissions(PermissionConstants.LOCATION_PERMISSIONS, 2345);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "");
        super.onSaveInstanceState(outState);
        View view = getView();
        MapWithNearestLocations mapWithNearestLocations = (MapWithNearestLocations) (view == null ? null : view.findViewById(R.id.mapWithNearestLocations));
        if (mapWithNearestLocations != null) {
            // The map view's state is saved only when a view currently exists.
            mapWithNearestLocations.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        View view = getView();
        MapWithNearestLocations mapWithNearestLocations = (MapWithNearestLocations) (view == null ? null : view.findViewById(R.id.mapWithNearestLocations));
        if (mapWithNearestLocations != null) {
            mapWithNearestLocations.onLowMemory();
        }
    }
    private final void showMap() {
        // The flag is set before any configuration, so later resumes skip setup.
        this.mapInitialized = true;
        View view = getView();
        MapWithNearestLocations mapWithNearestLocations = (MapWithNearestLocations) (view == null ? null : view.findViewById(R.id.mapWithNearestLocations));
        if (mapWithNearestLocations != null) {
            String str2 = this.programId;
            // The check throws when onCreate has not yet assigned the field.
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                str2 = null;
            }
            mapWithNearestLocations.setProgramId(str2);
        }
        View view2 = getView();
        MapWithNearestLocations mapWithNearestLocations2 = (MapWithNearestLocations) (view2 == null ? null : view2.findViewById(R.id.mapWithNearestLocations));
        if (mapWithNearestLocations2 != null) {
            String str3 = this.programName;
            if (str3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                str3 = null;
            }
            mapWithNearestLocations2.setNameOfMapFullScreen(str3);
        }
        View view3 = getView();
        MapWithNearestLocations mapWithNearestLocations3 = (MapWithNearestLocations) (view3 == null ? null : view3.findViewById(R.id.mapWithNearestLocations));
        if (mapWithNearestLocations3 != null) {
            // A receipt-mode fragment passes true, which makes the map always visible.
            mapWithNearestLocations3.setAlwaysVisible(this.isReceipt);
        }
        View view4 = getView();
        MapWithNearestLocations mapWithNearestLocations4 = (MapWithNearestLocations) (view4 == null ? null : view4.findViewById(R.id.mapWithNearestLocations));
        if (mapWithNearestLocations4 != null) {
            // Locations are always loaded for PROGRAM, regardless of the arguments.
            mapWithNearestLocations4.setLocationsFor(MapWithNearestLocations.LocationType.PROGRAM);
        }
        View view5 = getView();
        MapWithNearestLocations mapWithNearestLocations5 = view5 == null ? null : (MapWithNearestLocations) view5.findViewById(R.id.mapWithNearestLocations);
        // This is where both lazies are first read, so the view model and GoodieService are
        // resolved at this point.
        if (mapWithNearestLocations5 != null) {
            // Receives the fragment's lifecycle along with the service and the view model's
            // saved location.
            mapWithNearestLocations5.initialize(getLifecycle(), getGoodieService(), getViewModel().getLatitude(),
                    getViewModel().getLongitude());
        }
    }

    @RequiresApi(api = 23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "");
        Intrinsics.checkNotNullParameter(grantResults, "");
        // Other request codes are only passed to super. Permission affects just the my-location
        // layer; showMap runs either way.
        if (requestCode == 2345) {
            if (PermissionUtils.hasLocationPermission(getActivity())) {
                View view = getView();
                MapWithNearestLocations mapWithNearestLocations = (MapWithNearestLocations) (view == null ? null : view.findViewById(R.id.mapWithNearestLocations));
                if (mapWithNearestLocations != null) {
                    mapWithNearestLocations.setMyLocationEnabled(true);
                }
            }
            showMap();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Static entry point that delegates to FACTORY.newInstance.
     */
    public static final MapFragment newInstance(String programId, String programName, boolean z) {
        return FACTORY.newInstance(programId, programName, z);
    }

    public static final class Factory {
        private Factory() {}

        /**
         * Writes the three keys that onCreate reads back. A null id or name is read back as "".
         */
        public final MapFragment newInstance(String str, String str2, boolean z) {
            MapFragment mapFragment = new MapFragment();
            Bundle bundle = new Bundle();
            bundle.putString("program_id", str);
            bundle.putString("program_name", str2);
            bundle.putBoolean("is_receipt", z);
            mapFragment.setArguments(bundle);
            return mapFragment;
        }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
