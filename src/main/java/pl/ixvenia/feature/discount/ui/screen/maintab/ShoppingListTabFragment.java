/*
 * Shows the user's shopping lists in a main-tab fragment, fetching them through a
 * ShoppingListViewModel and rendering them with a DelegateAdapter whose renderer calls back into
 * this fragment for list, edit, delete, share and set-default clicks. Fetches start from
 * onViewCreated, from becoming visible and from retry, all through loadShoppingListsIfNeeded,
 * whose shouldLoadLists flag blocks repeats until the next session or list response of any status
 * sets it back. View-model results arrive as LiveData observed against the view lifecycle and
 * drive snackbars, the empty state and refetches. onStart and onStop are forwarded to the view
 * model, and a valid session response arms a one-time user-action request on the next onResume.
 */
package pl.ixvenia.feature.discount.ui.screen.maintab;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.SpacingItemDecoration;
import com.airbnb.lottie.LottieAnimationView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import o.AddNewShoppingListActivity;
import o.BaseFragment;
import o.Injector;
import o.Lazy;
import o.MainTabIntents;
import o.MainApplication;
import o.SessionUtils;
import o.SetDefaultResult;
import o.DelegateAdapter;
import o.ShoppingListAnalytics;
import o.ShoppingListActivity;
import o.ShoppingListTabListener;
import o.ShoppingListViewModel;
import o.ShoppingListViewModelFactory;
import o.UserActionRequest;
import o.ViewUtils;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.legacy.input.UserActionType;
import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel;
import pl.ixvenia.feature.shoppinglist.ui.view.renderer.MainShoppingListViewRenderer;
import pl.ixvenia.prd.R;

public class ShoppingListTabFragment extends BaseFragment implements ShoppingListTabListener {

    /**
     * The three view fields are filled by ButterKnife.bind in onViewCreated and set back to null
     * by unbind in onDestroyView, so they are only usable while the view exists.
     */
    @BindView(R.id.emptyListAnimation)
    LottieAnimationView emptyListAnimation;

    @BindView(R.id.createNewListMessage)
    TextView createNewListMessage;

    @BindView(R.id.shoppingListsRecyclerView)
    RecyclerView recyclerView;

    /**
     * Starts true so the first loadShoppingListsIfNeeded call fetches; that call sets it false,
     * and handleSessionResponse and handleShoppingListsResponse set it true again.
     */
    private boolean shouldLoadLists = true;
    /**
     * Set from the session check in handleSessionResponse and cleared by the next onResume, so
     * each valid session response leads to at most one user-action request.
     */
    private boolean refreshOnResume;

    /**
     * Activity-scoped, so the same instance outlives this fragment's view; it is null until
     * onAttach, which is why loadShoppingListsIfNeeded checks it.
     */
    private ShoppingListViewModel viewModel;
    private DelegateAdapter adapter;
    private Unbinder unbinder;

    /**
     * The factory is resolved only on the first getValue call, which happens in onAttach.
     */
    private Lazy<ShoppingListViewModelFactory> viewModelFactory = Injector.lazy(ShoppingListViewModelFactory.class);

    public ShoppingListTabFragment() {
        super(new common.DefaultProgressErrorHandler(), new common.DefaultToolbarHandler(), R.layout.fragment_shopping_list_tab);
    }

    public static ShoppingListTabFragment newInstance() {
        return new ShoppingListTabFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both this and onViewCreated try to load. The flag in loadShoppingListsIfNeeded keeps
        // that to one fetch until a response arrives. Before the fragment is attached only
        // onViewCreated opens the screen.
        if (isVisibleToUser) {
            // Before onAttach the view model is null, so this call does nothing and the flag stays
            // true for the fetch in onViewCreated.
            loadShoppingListsIfNeeded();
            if (isAdded()) {
                openShoppingListScreen();
            }
        }
    }

    private void openShoppingListScreen() {
        // Runs on every visible hint while added and on every view creation, so the tab activity
        // is started each time.
        startActivity(MainTabIntents.forTab(getActivity(), "ShoppingList"));
    }

    @Override
    public void onAttach(Context context) {
        // Obtained before super.onAttach so the view model exists before onCreateView registers
        // observers on it.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory.getValue()).get(ShoppingListViewModel.class);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Observers are tied to the view lifecycle owner, so those from a destroyed view are
        // dropped and each new view registers its own.
        observeViewModel();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first: recyclerView is null until ButterKnife fills it.
        unbinder = ButterKnife.bind(this, view);
        adapter = new DelegateAdapter();
        // The renderer receives this fragment as its click listener, which is how the onXxxClick
        // callbacks below are reached.
        adapter.addDelegate(new MainShoppingListViewRenderer(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(R.dimen.standard_margin));
        loadShoppingListsIfNeeded();
        openShoppingListScreen();
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the view fields and the FAB listener; a second unbind on
        // the same binder throws.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshOnResume) {
            refreshOnResume = false;
            // The flag is cleared even when the application is not a MainApplication, in which
            // case nothing is sent.
            MainApplication application = requireActivity().getApplication() instanceof MainApplication
                    ? (MainApplication) requireActivity().getApplication() : null;
            if (application != null) {
                UserActionRequest request = new UserActionRequest(UserActionType.SharedShoppingList);
                request.build().send();
            }
        }
    }

    private void observeViewModel() {
        viewModel.getSessionState().observe(getViewLifecycleOwner(), this::handleSessionResponse);
        viewModel.getDeleteResult().observe(getViewLifecycleOwner(), this::onDeleteResult);
        viewModel.getSetDefaultResult().observe(getViewLifecycleOwner(), this::onSetDefaultResult);
        viewModel.getShoppingLists().observe(getViewLifecycleOwner(), this::handleShoppingListsResponse);
    }

    private void handleSessionResponse(ResponseWrapper<String> sessionResponse) {
        switch (sessionResponse.getStatus()) {
            case SUCCESS:
                // refreshOnResume becomes true only when SessionUtils.hasValidSession accepts the
                // returned session data; a false result also cancels a pending request.
                refreshOnResume = SessionUtils.hasValidSession(getActivity(), sessionResponse.getData());
                setRefreshing(false);
                break;
            case ERROR:
                showMessage(R.string.server_connection_error);
                setRefreshing(false);
                break;
            case LOADING:
                showLoading(true);
                break;
        }
        // Every status, LOADING included, re-enables fetching, so a retry or visibility change
        // after this point starts a new fetch.
        shouldLoadLists = true;
    }

    private void onDeleteResult(Boolean result) {
        // The Boolean is unboxed, so a null value would throw; false shows the error snackbar, and
        // true shows nothing here.
        if (!result) {
            showMessage(R.string.server_connection_error);
        }
    }

    private void onSetDefaultResult(SetDefaultResult setDefaultResult) {
        if (setDefaultResult.isSuccessful()) {
            showMessage(R.string.shopping_list_set_default_success);
            // Refetches directly, without the shouldLoadLists guard or the loading indicator, so
            // the list reflects the new default.
            viewModel.fetchShoppingLists();
        } else {
            showMessage(R.string.server_connection_error);
        }
    }

    private void handleShoppingListsResponse(ResponseWrapper<List<MainSLModel>> responseWrapper) {
        switch (responseWrapper.getStatus()) {
            case SUCCESS:
                showShoppingLists(responseWrapper.getData());
                setRefreshing(false);
                break;
            case ERROR:
                // The error view's retry action is routed to onRetry, which goes back through the
                // guarded load.
                showError(responseWrapper.getThrowable(), this::onRetry);
                break;
            case LOADING:
                showLoading(true);
                break;
        }
        shouldLoadLists = true;
    }

    private void onRetry(View view) {
        loadShoppingListsIfNeeded();
    }

    private void showShoppingLists(List<MainSLModel> data) {
        // A null list is treated like an empty one: the animation and create-list message replace
        // the RecyclerView.
        if (data == null || data.isEmpty()) {
            emptyListAnimation.setVisibility(View.VISIBLE);
            createNewListMessage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            emptyListAnimation.playAnimation();
        } else {
            // Items are replaced wholesale and the list scrolled to the top, then the empty-state
            // animation is stopped so it does not keep running while hidden.
            adapter.setItems(data);
            recyclerView.scrollToPosition(0);

            emptyListAnimation.setVisibility(View.GONE);
            createNewListMessage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            emptyListAnimation.cancelAnimation();
        }
    }

    private void loadShoppingListsIfNeeded() {
        // Requires both the flag and an attached view model; a fetch clears the flag until a
        // response sets it back.
        if (shouldLoadLists && viewModel != null) {
            showLoading(true);
            viewModel.fetchShoppingLists();
            shouldLoadLists = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.onStop();
    }

    private void showMessage(@StringRes int message) {
        // The snackbar is anchored to this fragment's root view, so it needs the view to exist.
        ViewUtils.showSnackbar(getContext(), getView(), getString(message));
    }

    @OnClick(R.id.fab)
    void onAddNewListClick() {
        ShoppingListAnalytics.logAddNewListClick();
        startActivity(AddNewShoppingListActivity.createIntent(requireActivity()));
    }

    @Override
    public void onListClick(MainSLModel model) {
        ShoppingListAnalytics.logListClick();
        // The list is identified to ShoppingListActivity only by its Firebase id.
        Intent intent = ShoppingListActivity.createIntent(requireContext(), model.getFirebaseId());
        startActivity(intent);
    }

    @Override
    public void onDeleteClick(MainSLModel model) {
        ShoppingListAnalytics.logDeleteClick();
        // Deletion waits for confirmation; the outcome comes back through the getDeleteResult
        // observer into onDeleteResult.
        AlertDialog.Builder builder = createDialogBuilder();
        builder.setCancelable(true)
                .setTitle(R.string.warning)
                .setMessage(R.string.remove_shopping_list_confirmation)
                .setPositiveButton(getString(R.string.remove), (dialog, which) -> deleteList(model, dialog, which))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dismissDialog(dialog, which));
        builder.show();
    }

    private void deleteList(MainSLModel model, DialogInterface dialog, int which) {
        // Only the model's Firebase id is passed on; the dialog and button index are not used.
        viewModel.deleteShoppingList(model.getFirebaseId());
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onEditClick(MainSLModel model) {
        ShoppingListAnalytics.logEditClick();
        // The rename screen receives the current name and the Firebase id.
        startActivity(AddNewShoppingListActivity.createRenameIntent(requireActivity(), model.getName(), model.getFirebaseId()));
    }

    @Override
    public void onSetDefaultClick(MainSLModel model) {
        ShoppingListAnalytics.logSetDefaultClick();
        // The outcome arrives in onSetDefaultResult, which reports it and refetches on success.
        viewModel.setDefaultShoppingList(model.getFirebaseId());
    }

    @Override
    public void onShareClick(MainSLModel model) {
        ShoppingListAnalytics.logShareClick();
        viewModel.shareShoppingList(model.getFirebaseId());
    }

    @Override
    public void onSetDefaultSuccess(MainSLModel list) {
        // Shows the same success snackbar as a successful SetDefaultResult.
        showMessage(R.string.shopping_list_set_default_success);
    }
}
