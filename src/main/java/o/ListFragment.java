/*
 * Shows a list screen driven by a lazily created ListViewModel. onCreateView inflates the binding,
 * onViewCreated subscribes to the view model's state and then starts loading, and each state
 * update is turned into view changes. The binding field is shared by every view method and must be
 * set by onCreateView first; any method that finds it null throws through NullChecks.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public final class ListFragment extends BaseFragment
{
    private FragmentListBinding binding;
    /**
     * Built with synchronized mode, so the view model is created on the first getViewModel call
     * and reused afterwards; the qualifier and parameters passed are null.
     */
    private final LazyValue viewModelLazy;
    
    public ListFragment() {
        this.viewModelLazy = LazyValues.create(LazyMode.SYNCHRONIZED, new ListFragment$viewModel$2(this, null, null));
    }
    
    private final ListViewModel getViewModel() {
        return (ListViewModel)this.viewModelLazy.getValue();
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        NullChecks.requireParam(layoutInflater, "");
        final FragmentListBinding inflated = FragmentListBinding.inflate(layoutInflater, viewGroup, false);
        NullChecks.requireValue(inflated, "");
        this.binding = inflated;
        if (this.binding == null) {
            NullChecks.throwUninitialized("");
        }
        return this.binding.getRoot();
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        NullChecks.requireParam(view, "");
        super.onViewCreated(view, bundle);
        this.observeState();
        this.getViewModel().load();
    }
    
    private final void observeState() {
        // The observer is tied to the view lifecycle owner rather than the fragment itself, so
        // updates are bound to the view's lifetime.
        this.getViewModel().getState().observe(this.getViewLifecycleOwner(), state -> onStateChanged(this, state));
    }
    
    /**
     * Builds a new adapter with both item delegates on every call and installs it, replacing any
     * previous adapter. It then changes the visibility of the list and loading views.
     */
    private final void showItems(final List<? extends ListItem> list) {
        final ItemsAdapter adapter = new ItemsAdapter((List)list);
        adapter.addDelegates(new PrimaryItemDelegate(), new SecondaryItemDelegate());
        if (this.binding == null) {
            NullChecks.throwUninitialized("");
        }
        final RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(0);
        if (this.binding == null) {
            NullChecks.throwUninitialized("");
        }
        this.binding.loadingView.setVisibility(8);
    }
    
    private final void showEmpty() {
        if (this.binding == null) {
            NullChecks.throwUninitialized("");
        }
        this.binding.loadingView.setVisibility(8);
        if (this.binding == null) {
            NullChecks.throwUninitialized("");
        }
        this.binding.emptyView.setVisibility(0);
    }
    
    private final void showError(final String s) {
        if (this.binding == null) {
            NullChecks.throwUninitialized("");
        }
        Snackbar.make(this.binding.container, s, 0).show();
    }
    
    private static final void onStateChanged(final ListFragment listFragment, final ListState state) {
        NullChecks.requireParam(listFragment, "");
        // isEmpty() ^ true is the negation, so items are shown only when the list has at least one
        // entry. The three checks are independent, so one state can trigger more than one view
        // change.
        if (state.getItems().isEmpty() ^ true) {
            listFragment.showItems(state.getItems());
        }
        if (state.isEmptyResult()) {
            listFragment.showEmpty();
        }
        // The error snackbar is shown even when the same state also carried items.
        final String message = state.getErrorMessage();
        if (message != null) {
            listFragment.showError(message);
        }
    }
}
