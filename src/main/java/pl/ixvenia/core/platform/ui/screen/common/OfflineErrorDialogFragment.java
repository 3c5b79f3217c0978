/*
 * Shows a full-screen dialog for the no-connection state. From it the user can retry, open saved
 * discounts, or open a stack of program screens. Companion.show replaces any dialog already tagged
 * "NoInternetError" and attaches the caller's RefreshListener before showing the new one. onCreate
 * gets the view model through a factory read from viewModelFactoryLazy. onCreateView inflates the
 * layout, binds the buttons and observes the view model so that two views follow each emitted
 * value. The retry button notifies the listener and dismisses. The other two buttons start
 * activities and finish the host activity, and so does the back key.
 */
package pl.ixvenia.core.platform.ui.screen.common;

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
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import o.ImageFilterView;
import o.MockView;
import o.MotionWidget$Motion;
import o.MotionWidget$PropertySet;
import o.addIfNotNull;
import o.calcWave;
import o.computeStartEndSize;
import o.finishAfterTransition;
import o.getActionList;
import o.getEndId;
import o.setInterpolation;
import o.setReferenceTags;
import o.validateParams;

import pl.ixvenia.feature.discount.ui.screen.saveddiscounts.SavedDiscountsActivity;
import pl.ixvenia.prd.R;

public final class OfflineErrorDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Built from a ViewModelInitializer that holds this fragment and two nulls.
     * getViewModelFactory reads its value and casts it.
     */
    private final MotionWidget$PropertySet viewModelFactoryLazy = MotionWidget$Motion.extraCallbackWithResult(setInterpolation.SYNCHRONIZED, new ViewModelInitializer(this, null, null));
    /**
     * Set by Companion.show before the dialog appears. If it is never set, a refresh click only
     * dismisses the dialog.
     */
    private RefreshListener refreshListener;
    public setReferenceTags viewModel;

    private final finishAfterTransition getViewModelFactory() {
        return (finishAfterTransition) this.viewModelFactoryLazy.getValue();
    }

    public final void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public final void setViewModel(setReferenceTags offlineErrorViewModel) {
        addIfNotNull.onMessageChannelReady(offlineErrorViewModel, "<set-?>");
        this.viewModel = offlineErrorViewModel;
    }

    /**
     * Returns the assigned view model. If none was assigned, it calls addIfNotNull.extraCallback
     * with the field name and returns null.
     */
    public final setReferenceTags getViewModel() {
        setReferenceTags offlineErrorViewModel = this.viewModel;
        if (offlineErrorViewModel != null) {
            return offlineErrorViewModel;
        }
        addIfNotNull.extraCallback("viewModel");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the full-screen no-title theme makes the
        // dialog cover the whole window.
        setStyle(0, android.R.style.Theme_NoTitleBar_Fullscreen);
        // ViewModelProviders returns the view model already kept for this fragment, or builds one
        // with the factory if there is none.
        ViewModel model = ViewModelProviders.of(this, getViewModelFactory()).get(setReferenceTags.class);
        addIfNotNull.ICustomTabsCallback(model, "of(this, factory).get(Of\u2026rorViewModel::class.java)");
        setViewModel((setReferenceTags) model);
        getEndId.ICustomTabsCallback.read();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        addIfNotNull.onMessageChannelReady(inflater, "inflater");
        // attachToParent is false because the DialogFragment puts the returned view into its
        // dialog itself.
        View view = inflater.inflate(R.layout.error_splash_no_connection, container, false);
        OfflineErrorDialogFragment offlineErrorDialogFragment = this;
        ButterKnife.onMessageChannelReady(offlineErrorDialogFragment, view);
        // The observer is registered with the view's lifecycle owner rather than the fragment, so
        // it is tied to this view instance.
        getViewModel().onMessageChannelReady().observe(getViewLifecycleOwner(),
                params -> applyOfflineState(offlineErrorDialogFragment, params));
        return view;
    }

    /**
     * Each emitted value drives two TextViews on their own: extraCallback() controls the first and
     * extraCallbackWithResult() the second. When its flag is true, a view is shown (0, VISIBLE)
     * and enabled. When false, it is removed from layout (8, GONE) and disabled. getView() is read
     * again before each lookup.
     */
    private static final void applyOfflineState(OfflineErrorDialogFragment this$0, validateParams it2) {
        addIfNotNull.onMessageChannelReady(this$0, "");
        View view = this$0.getView();
        ((TextView) (view == null ? null : view.findViewById(computeStartEndSize.extraCallback.MediaSessionCompat$MediaSessionImpl))).setVisibility(it2.extraCallback() ? 0 : 8);
        View view2 = this$0.getView();
        ((TextView) (view2 == null ? null : view2.findViewById(computeStartEndSize.extraCallback.MediaSessionCompat$MediaSessionImpl))).setEnabled(it2.extraCallback());
        View view3 = this$0.getView();
        ((TextView) (view3 == null ? null : view3.findViewById(computeStartEndSize.extraCallback.MediaSessionCompat$Callback$StubApi21))).setVisibility(it2.extraCallbackWithResult() ? 0 : 8);
        View findViewById = this$0.getView();
        ((TextView) (findViewById == null ? null : findViewById.findViewById(computeStartEndSize.extraCallback.MediaSessionCompat$Callback$StubApi21))).setEnabled(it2.extraCallbackWithResult());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        addIfNotNull.ICustomTabsCallback(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before the dialog gets its
        // content, which is why it is set here.
        onCreateDialog.requestWindowFeature(1);
        onCreateDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> handleDialogKey(this, dialogInterface, i, keyEvent));
        return onCreateDialog;
    }

    // The back key closes the whole activity instead of only the dialog.
    private static final boolean handleDialogKey(OfflineErrorDialogFragment this$0, DialogInterface $noName_0, int keyCode, KeyEvent $noName_2) {
        addIfNotNull.onMessageChannelReady(this$0, "");
        // Only keyCode 4 (KeyEvent.KEYCODE_BACK) is handled. Returning false lets the dialog
        // process every other key as usual.
        if (keyCode != 4) {
            return false;
        }
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return true;
    }

    @OnClick
    public final void onRefreshButtonClick() {
        getEndId.ICustomTabsCallback$Stub();
        RefreshListener refreshListener = this.refreshListener;
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
        dismiss();
    }

    @OnClick
    public final void onGotoOfflineDiscountsButtonClick() {
        getEndId.ICustomTabsCallback.INotificationSideChannel$Stub$Proxy();
        startActivity(new Intent(getActivity(), SavedDiscountsActivity.class));
        FragmentActivity activity = getActivity();
        // The host activity is finished after the saved discounts screen starts, so pressing back
        // from that screen does not return to it.
        if (activity != null) {
            activity.finish();
        }
    }

    @OnClick
    public final void onGotoOfflineProgramsButtonClick() {
        getEndId.ICustomTabsCallback.RemoteActionCompatParcelizer();
        // Both intents go onto one task stack. startActivities launches them together with the
        // second on top, so back from it leads to the first one, not to the finished host.
        TaskStackBuilder create = TaskStackBuilder.create(getActivity());
        getActionList.onNavigationEvent navigation = getActionList.asInterface;
        FragmentActivity requireActivity = requireActivity();
        addIfNotNull.ICustomTabsCallback(requireActivity, "requireActivity()");
        create.addNextIntent(getActionList.onNavigationEvent.onMessageChannelReady(navigation, requireActivity, null, null, 6, null));
        FragmentActivity requireActivity2 = requireActivity();
        addIfNotNull.ICustomTabsCallback(requireActivity2, "requireActivity()");
        create.addNextIntent(getActionList.onNavigationEvent.onMessageChannelReady(navigation, requireActivity2, MockView.DISCOVER, null, 4, null));
        create.startActivities();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Static entry point that forwards to the Companion instance.
     */
    public static final void show(ImageFilterView activity, RefreshListener refreshListener) {
        Companion.show(activity, refreshListener);
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public static final class Companion {

        /**
         * The parameter is not used; the constructor only delegates to the private one.
         */
        public Companion(calcWave marker) {
            this();
        }

        private Companion() {
        }

        public final OfflineErrorDialogFragment newInstance() {
            return new OfflineErrorDialogFragment();
        }

        /**
         * Everything happens in one transaction: the old "NoInternetError" fragment is removed,
         * the transaction joins the back stack, and DialogFragment.show adds the new dialog under
         * the same tag and commits. A repeated call therefore replaces the earlier dialog instead
         * of stacking a second one.
         */
        public final void show(ImageFilterView activity, RefreshListener refreshListener) {
            addIfNotNull.onMessageChannelReady(activity, "activity");
            addIfNotNull.onMessageChannelReady(refreshListener, "refreshListener");
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            addIfNotNull.ICustomTabsCallback(supportFragmentManager, "activity.supportFragmentManager");
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            addIfNotNull.ICustomTabsCallback(beginTransaction, "beginTransaction()");
            Fragment fragment = supportFragmentManager.findFragmentByTag("NoInternetError");
            if (fragment != null) {
                beginTransaction.remove(fragment);
            }
            beginTransaction.addToBackStack(null);
            OfflineErrorDialogFragment offlineErrorDialogFragment = OfflineErrorDialogFragment.Companion.newInstance();
            offlineErrorDialogFragment.setRefreshListener(refreshListener);
            offlineErrorDialogFragment.show(beginTransaction, "NoInternetError");
        }
    }
}
