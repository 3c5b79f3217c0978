/*
 * Loads the selectable locations from LocationRepository as soon as it is built, turns them into
 * LocationItem rows for the view, and keeps a local selection that may lie outside the loaded
 * list. selectById sends a chosen location to the repository and confirmSelection confirms one.
 * Each request shows loading when subscribed, delivers results on the Android main thread and
 * registers its Disposable through addDisposable. locations and selectedLocation are the state
 * that selectLocation, findLocation and labelFor read.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.location.Location;

public final class LocationPresenter extends BasePresenter<LocationsView> {
    private final LocationRepository repository;
    /**
     * Set only by selectLocation; findLocation checks it before the list, so an id outside the
     * loaded list can still be resolved.
     */
    private Location selectedLocation;
    /**
     * Null until the first successful load; the methods that read it treat null like an empty
     * list.
     */
    private List<Location> locations;

    public LocationPresenter(LocationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
        // The request starts from the constructor, so creating the presenter triggers the first
        // load.
        load();
    }

    public final void load() {
        // doOnSubscribe fires before the repository work starts, so loading shows first; observeOn
        // moves the success and error callbacks to the main thread.
        Disposable d = repository.getLocations()
                .doOnSubscribe((Consumer<Disposable>) (d2) -> onLoadStarted(this, d2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((l) -> onLocationsLoaded(this, l), (e) -> onLoadFailed(this, e));

        Intrinsics.checkNotNullExpressionValue(d, "");
        addDisposable(d);
    }

    private static final void onLoadStarted(LocationPresenter this$0, Disposable disposable) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.showLoading();
    }

    private static final void onLocationsLoaded(LocationPresenter this$0, List<Location> locations) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.locations = locations;
        Intrinsics.checkNotNullExpressionValue(locations, "");

        // Keeps the repository's order and each location's own isSelected flag.
        List<LocationItem> selections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locations, 10));
        for (Object o2 : locations) {
            Location location = (Location)o2;
            selections.add(new LocationItem(location.getLabel(), location.getId(), location.isSelected()));
        }

        // Finds the first selected location; the second Locations argument is true when one
        // exists, e.g. [A unselected, B selected] gives true and an empty list gives false.
        Iterator<Location> iterator = locations.iterator();
        Object o;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (!((Location)o).isSelected());

        this$0.updateView(new LocationsView.Locations(selections, o != null));
    }

    private static final void onLoadFailed(LocationPresenter this$0, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.showError(new LoadFailed());
    }

    /**
     * Only updates the view; nothing goes to the repository until selectById. A location whose id
     * isn't loaded is put first as selected, then each loaded entry follows, selected only when
     * its id matches. E.g. with [A, B], picking C shows [C selected, A, B] and picking B shows [A,
     * B selected]. The second argument is true here whatever the list holds.
     */
    public final void selectLocation(Location location) {
        Intrinsics.checkNotNullParameter(location, "");
        selectedLocation = location;

        List<LocationItem> selections = new ArrayList<>();
        if (isSelectedMissing(location)) {
            selections.add(0, new LocationItem(location.getLabel(), location.getId(), true));
        }

        Iterable<Location> current;
        Collection<LocationItem> destination;
        if ((current = locations) == null) {
            destination = null;
        } else {
            destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
            for (Location location1 : current) {
                destination.add(new LocationItem(location1.getLabel(), location1.getId(), Intrinsics.areEqual(location1.getId(), location.getId())));
            }
        }

        Collection<LocationItem> map = destination;
        if (map == null) {
            map = CollectionsKt.emptyList();
        }

        selections.addAll(map);

        Unit unit = Unit.INSTANCE;
        this.updateView(new LocationsView.Locations(selections, true));
    }

    /**
     * True when no list is loaded or no loaded location shares the id; matching is by id, not by
     * object.
     */
    private final boolean isSelectedMissing(Location location) {
        Iterable<Location> current;
        if ((current = locations) != null) {
            for (Location it : current) {
                if (Intrinsics.areEqual(it.getId(), location.getId())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A null id, or one matching neither the selection nor the list, sends nothing and leaves the
     * view unchanged.
     */
    public final void selectById(String selectedId) {
        Location location = findLocation(selectedId);
        if (location != null) {
            Disposable d = repository.selectLocation(location)
                    .doOnSubscribe((Consumer<Disposable>) (d2) -> onSelectStarted(this, d2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((b) -> onSelectSuccess(this, b), (e) -> onSelectFailed(this, e));

            Intrinsics.checkNotNullExpressionValue(d, "");
            this.addDisposable(d);
        }
    }

    private static final void onSelectStarted(LocationPresenter this$0, Disposable disposable) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.showLoading();
    }

    private static final void onSelectSuccess(LocationPresenter this$0, Boolean success) {
        Intrinsics.checkNotNullParameter(this$0, "");
        // The Boolean isn't read, so any successful emission leads to the Empty state.
        this$0.updateView(LocationsView.Empty.INSTANCE);
    }

    private static final void onSelectFailed(LocationPresenter this$0, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.showError(new SelectionFailed());
    }

    /**
     * Confirms the first location of the loaded list; with no loaded list or an empty one nothing
     * is sent.
     */
    public final void confirmSelection() {
        List<Location> current;
        if ((current = locations) != null) {
            Location location = CollectionsKt.firstOrNull(current);
            if (location != null) {
                Disposable d = repository.confirmLocation(location)
                        .doOnSubscribe((Consumer<Disposable>) (d2) -> onConfirmStarted(this, d2))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((b) -> onConfirmSuccess(this, b), (e) -> onConfirmFailed(this, e));

                Intrinsics.checkNotNullExpressionValue(d, "");
                this.addDisposable(d);
            }
        }
    }

    private static final void onConfirmStarted(LocationPresenter this$0, Disposable disposable) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.showLoading();
    }

    private static final void onConfirmSuccess(LocationPresenter this$0, Boolean success) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.updateView(LocationsView.Empty.INSTANCE);
    }

    private static final void onConfirmFailed(LocationPresenter this$0, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.showError(new SelectionFailed());
    }

    /**
     * Resolution order: a null id gives null; an id equal to the selected location's id returns
     * that location; otherwise the first loaded location with that id, or null.
     */
    private final Location findLocation(String id) {
        Location found;
        if (id == null) {
            found = null;
        } else {
            Location selectedLocation = this.selectedLocation;
            if (Intrinsics.areEqual(id, selectedLocation == null ? null : selectedLocation.getId())) {
                found = selectedLocation;
            } else {
                found = null;
                Iterable<Location> current;
                if ((current = locations) != null) {
                    for (Location it : current) {
                        if (Intrinsics.areEqual(id, it.getId())) {
                            found = it;
                            break;
                        }
                    }
                }
            }
        }
        return found;
    }

    public final String labelFor(String id) {
        Location it = findLocation(id);

        return it == null ? null : it.getLabel();
    }

    /**
     * Marker throwables with no fields: SelectionFailed covers both select and confirm failures,
     * LoadFailed the initial load.
     */
    public static final class SelectionFailed extends Throwable {
    }

    public static final class LoadFailed extends Throwable {
    }
}
