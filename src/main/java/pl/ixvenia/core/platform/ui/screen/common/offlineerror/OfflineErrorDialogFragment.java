/*
 * Shows a full-screen "no connection" dialog that offers retry, saved discounts or programs.
 * onCreate gets an OfflineErrorViewModel through a lazily resolved factory. onCreateView inflates
 * the layout and observes the view model's state to show and enable the two option buttons.
 * Clicks, wired by the ViewBinding class, record analytics and then either retry and dismiss, or
 * navigate away and finish the host activity. The back key finishes the host activity. showDialog
 * replaces any dialog already shown under the "NoInternetError" tag.
 */
package pl.ixvenia.core.platform.ui.screen.common.offlineerror;

import android.app.Activity;
import android.app.Dialog;
import android.app.TaskStackBuilder;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import common.AnalyticsTracker;
import common.ConstructorMarker;
import common.HomeScreen;
import common.HomeSection;
import common.LazyMode;
import common.LazyValue;
import common.LazyValues;
import common.ModuleR;
import common.OfflineErrorState;
import common.OfflineErrorViewModel;
import common.ViewModelFactory;

import pl.ixvenia.feature.discount.ui.screen.saveddiscounts.SavedDiscountsActivity;
import pl.ixvenia.prd.R;

public final class OfflineErrorDialogFragment extends DialogFragment {

  /**
   * Resolved once, under a lock, on the first getViewModelFactory call in onCreate. It uses this
   * fragment as the component and a null qualifier and parameters.
   */
  private final LazyValue viewModelFactory = LazyValues.create(LazyMode.SYNCHRONIZED, new OfflineErrorDialogFragmentViewModelInitializer(this, null, null));
  /**
   * Set in onCreate. onCreateView reads it and assumes it is already set.
   */
  public OfflineErrorViewModel viewModel;
  /**
   * May stay null, in which case refresh only dismisses the dialog.
   */
  private RetryListener retryListener;
  public static final OfflineErrorDialogFragment.Factory FACTORY = new OfflineErrorDialogFragment.Factory(null);

  private final ViewModelFactory getViewModelFactory() {
    return (ViewModelFactory)viewModelFactory.getValue();
  }

  public final void setRetryListener(RetryListener listener) {
    this.retryListener = listener;
  }

  public final OfflineErrorViewModel getViewModel() {
    return viewModel;
  }

  public final void setViewModel(OfflineErrorViewModel variable) {
    viewModel = variable;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_NoTitleBar_Fullscreen);
    // The view model is scoped to this fragment, so repeated gets in the same store return the
    // same instance.
    ViewModelProvider provider = ViewModelProviders.of(this, getViewModelFactory());
    setViewModel(provider.get(OfflineErrorViewModel.class));
    AnalyticsTracker.offlineError.trackShown();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.error_splash_no_connection, container, false);
    ButterKnife.bind(this, view);

    getViewModel()
        .getState()
        .observe(this.getViewLifecycleOwner(), state -> OfflineErrorDialogFragment.bindState(this, state));

    return view;
  }

  /**
   * 0 is View.VISIBLE and 8 is View.GONE. Each option button is shown and enabled only when its
   * option is available. For example, if the first option is available and the second is not, the
   * first button is visible and enabled, while the second is gone and disabled.
   */
  private static final void bindState(OfflineErrorDialogFragment fragment, OfflineErrorState state) {
    byte visibility;
    View view = fragment.getView();
    ((TextView)view.findViewById(ModuleR.id.firstOptionButton)).setVisibility(state.isFirstOptionAvailable() ? 0 : 8);
    view = fragment.getView();
    ((TextView)view.findViewById(ModuleR.id.firstOptionButton)).setEnabled(state.isFirstOptionAvailable());
    view = fragment.getView();
    TextView secondOptionButton = (TextView)view.findViewById(ModuleR.id.secondOptionButton);
    if (state.isSecondOptionAvailable()) {
      visibility = 0;
    } else {
      visibility = 8;
    }

    secondOptionButton.setVisibility(visibility);
    view = fragment.getView();
    ((TextView)view.findViewById(ModuleR.id.secondOptionButton)).setEnabled(state.isSecondOptionAvailable());
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // 1 is Window.FEATURE_NO_TITLE.
    dialog.requestWindowFeature(1);
    dialog.setOnKeyListener((dialogInterface, keyCode, event) -> handleKey(this, dialogInterface, keyCode, event));
    return dialog;
  }

  // The back key closes the hosting activity instead of only the dialog.
  private static final boolean handleKey(OfflineErrorDialogFragment fragment, DialogInterface dialog, int keyCode, KeyEvent event) {
    boolean handled = false;
    // 4 is KeyEvent.KEYCODE_BACK. Back events are consumed; any other key returns false and keeps
    // default dialog handling.
    if (keyCode == 4) {
      Activity activity = fragment.getActivity();
      if (activity != null) {
        activity.finish();
      }

      handled = true;
    }

    return handled;
  }

  /**
   * The ids for these handlers are set in the ViewBinding class, not on the annotations.
   */
  @OnClick
  public final void onRefreshButtonClick() {
    AnalyticsTracker.trackRefreshClick();
    if (retryListener != null) {
      retryListener.onRetry();
    }

    // Dismissal follows the retry callback, so the listener runs while the dialog is still
    // attached.
    dismiss();
  }

  @OnClick
  public final void onGotoOfflineDiscountsButtonClick() {
    AnalyticsTracker.offlineError.trackDiscountsClick();
    // The host activity is finished after the launch, so back from saved discounts does not return
    // to it.
    startActivity(new Intent(this.getActivity(), SavedDiscountsActivity.class));
    Activity activity = this.getActivity();
    if (activity != null) {
      activity.finish();
    }

  }

  @OnClick
  public final void onGotoOfflineProgramsButtonClick() {
    AnalyticsTracker.offlineError.trackProgramsClick();
    // Builds a two-entry stack: a default home screen, then a home screen opened on DISCOVER.
    // startActivities puts DISCOVER on top, and back leads to the default home.
    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this.getActivity());
    HomeScreen.Companion companion = HomeScreen.COMPANION;
    FragmentActivity requiredActivity = this.requireActivity();
    stackBuilder.addNextIntent(HomeScreen.Companion.createIntentWithDefaults(companion, requiredActivity, null, null, 6, null));
    requiredActivity = this.requireActivity();
    stackBuilder.addNextIntent(HomeScreen.Companion.createIntentWithDefaults(companion, requiredActivity, HomeSection.DISCOVER, null, 4, null));
    stackBuilder.startActivities();
    Activity activity = this.getActivity();
    if (activity != null) {
      activity.finish();
    }

  }

  /**
   * Static entry point that delegates to the shared factory.
   */
  public static final void showDialog(FragmentActivity activity, RetryListener listener) {
    FACTORY.showDialog(activity, listener);
  }

  public static final class Factory {

    public final void showDialog(FragmentActivity activity, RetryListener retryListener) {
      FragmentManager fragmentManager = activity.getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      // Removing the old instance in the same transaction means a repeated call replaces the
      // dialog instead of stacking a second one.
      Fragment existing = fragmentManager.findFragmentByTag("NoInternetError");
      if (existing != null) {
        transaction.remove(existing);
      }

      // show commits this transaction, and the dialog is added with the "NoInternetError" tag that
      // later calls look up.
      transaction.addToBackStack(null);
      OfflineErrorDialogFragment dialog = OfflineErrorDialogFragment.FACTORY.create();
      dialog.setRetryListener(retryListener);
      dialog.show(transaction, "NoInternetError");
    }

    public final OfflineErrorDialogFragment create() {
      return new OfflineErrorDialogFragment();
    }

    private Factory() {
    }

    /**
     * Only delegates to the private constructor. FACTORY is built through this constructor with
     * null.
     */
    public Factory(ConstructorMarker marker) {
      this();
    }
  }

  /**
   * Called when refresh is clicked, before the dialog is dismissed.
   */
  public interface RetryListener {
    void onRetry();
  }
}
