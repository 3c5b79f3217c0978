/*
 * Shows a bottom sheet whose title and options come from a Configuration that must be set before
 * the view is built. Without one, the sheet logs an error and dismisses itself. onViewCreated
 * binds the title, attaches a vertical RecyclerView to the shared adapter, installs the click
 * handler and feeds it the configured items. Clicking a BottomMenuItemBinder row checks the
 * options whose menu item value equals the clicked one and re-submits the list so the rows redraw.
 * After 100 ms it passes the clicked menu item to the configured listener and dismisses the sheet.
 */
package core;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import o.DataBindingUtil;
import o.BottomMenuItemBinder;
import o.MotionKeyPosition;

public final class BottomSheetFilterDialogFragment extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Starts empty and is reused for every update; its rows are the Configuration's binder list,
     * handed over through a raw cast.
     */
    private final ItemsAdapter<ListItem<?>> adapter = new ItemsAdapter<>(CollectionUtils.emptyList());
    /**
     * Null until setConfiguration is called; onViewCreated checks it before touching any view, and
     * later code reads it through requireConfiguration.
     */
    public Configuration configuration;

    /**
     * Holds the sheet's title, option binders and the callback that receives the chosen menu item;
     * equals and hashCode both use all three fields.
     */
    public static final class Configuration {
        private final List<BottomMenuItemBinder> data;
        private final MotionKeyPosition<BottomMenuItemBinder.BottomMenuItem, UnitResult> selectedListener;
        private final String title;

        public Configuration(String title, List<BottomMenuItemBinder> data,
                MotionKeyPosition<? super BottomMenuItemBinder.BottomMenuItem, UnitResult> selectedListener) {
            Checks.checkParameterNotNull(title, "");
            Checks.checkParameterNotNull(data, "");
            Checks.checkParameterNotNull(selectedListener, "");
            this.title = title;
            this.data = data;
            // The wildcard lets callers pass a listener typed to a supertype of BottomMenuItem; it
            // is stored under the narrower type that getSelectedListener returns.
            this.selectedListener = (MotionKeyPosition<BottomMenuItemBinder.BottomMenuItem, UnitResult>) selectedListener;
        }

        public final String getTitle() {
            return this.title;
        }

        public final List<BottomMenuItemBinder> getData() {
            return this.data;
        }

        public final MotionKeyPosition<BottomMenuItemBinder.BottomMenuItem, UnitResult> getSelectedListener() {
            return this.selectedListener;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Configuration)) {
                return false;
            }
            Configuration configuration = (Configuration) obj;
            if (!Checks.areEqual((Object) this.title, (Object) configuration.title)) {
                return false;
            }
            if (!Checks.areEqual(this.data, configuration.data)) {
                return false;
            }
            if (!Checks.areEqual(this.selectedListener, configuration.selectedListener)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the three field hashes with multiplier 31, in the same field order that equals
            // compares, so equal configurations hash alike.
            return (((this.title.hashCode() * 31) + this.data.hashCode()) * 31) + this.selectedListener.hashCode();
        }

        @Override
        public String toString() {
            return "Configuration(title=" + this.title + ", data=" + this.data + ", selectedListener=" + this.selectedListener + ')';
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public final void setConfiguration(Configuration configuration) {
        Checks.checkParameterNotNull((Object) configuration, "");
        this.configuration = configuration;
    }

    /**
     * Used wherever the configuration has to exist, after onViewCreated's null check and in click
     * callbacks; when it is unset, Checks.throwUninitialized is called.
     */
    public final Configuration requireConfiguration() {
        Configuration configuration = this.configuration;
        if (configuration != null) {
            return configuration;
        }
        Checks.throwUninitialized("");
        return null;
    }

    @Override
    public int getTheme() {
        return pl.ixvenia.prd.R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameterNotNull((Object) layoutInflater, "");
        return layoutInflater.inflate(pl.ixvenia.prd.R.layout.bottom_sheet_menu_dialog, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameterNotNull((Object) view, "");
        super.onViewCreated(view, bundle);
        // The configuration lives only in a field and not in the arguments Bundle, so a sheet
        // shown without setConfiguration closes here instead of binding views;
        // dismissAllowingStateLoss lets the dismissal proceed even after state was saved.
        if (this.configuration == null) {
            DataBindingUtil.onNavigationEvent.logError("BottomSheetFilterDialogFragment is not initialized");
            dismissAllowingStateLoss();
            return;
        }
        View root = getView();
        View titleView = (root == null ? null : root.findViewById(ViewIds.Id.bottomSheetTitle));
        ((androidx.appcompat.widget.AppCompatTextView) titleView).setText(requireConfiguration().getTitle());
        root = getView();
        RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(ViewIds.Id.bottomSheetItems));
        // A LinearLayoutManager lays the options out in a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        setupAdapter();
        // Each BottomMenuItemBinder becomes a ListItem row through the raw cast; onItemClicked
        // recognises clicked rows by that type.
        this.adapter.setItems((List<ListItem<?>>) (List) requireConfiguration().getData());
    }

    private final void setupAdapter() {
        BottomSheetFilterDialogFragment fragment = this;
        // The lambda hands this fragment to the static click handler and returns its result to the
        // adapter.
        this.adapter.onItemClickListener = (view, position) -> onItemClicked(fragment, view, position);
    }

    // Marks the clicked option as the only selected one and reports it after a short delay
    private static final boolean onItemClicked(BottomSheetFilterDialogFragment fragment, View view, int position) {
        Checks.checkParameterNotNull((Object) fragment, "");
        final ListItem item = fragment.adapter.getItem(position);
        // Rows that are not BottomMenuItemBinder are ignored and nothing is reported.
        if (item instanceof BottomMenuItemBinder) {
            List<BottomMenuItemBinder> data = fragment.requireConfiguration().getData();
            for (BottomMenuItemBinder option : data) {
                // Checking goes by equality of menu item values: with options A, B and C, clicking
                // B leaves only B checked, while options that share the clicked value would all be
                // checked.
                option.setChecked(Checks.areEqual((Object) option.getMenuItem().getValue(),
                        (Object) ((BottomMenuItemBinder) item).getMenuItem().getValue()));
            }
            // The same list is passed again so the adapter redraws the changed check marks.
            fragment.adapter.setItems((List<ListItem<?>>) (List) fragment.requireConfiguration().getData());
            // Handler() binds to the Looper of the thread that delivers the click, the main
            // thread, so the listener and the dismissal also run there, 100 ms later.
            new Handler().postDelayed(() -> notifySelection(fragment, item), 100);
        }
        return false;
    }

    private static final void notifySelection(BottomSheetFilterDialogFragment fragment, ListItem item) {
        Checks.checkParameterNotNull((Object) fragment, "");
        // The cast holds because notifySelection is only posted for BottomMenuItemBinder items;
        // the listener runs before the sheet is dismissed.
        fragment.requireConfiguration().getSelectedListener().invoke(((BottomMenuItemBinder) item).getMenuItem());
        fragment.dismissAllowingStateLoss();
    }
}
