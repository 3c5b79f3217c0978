/*
 * Shows a web page in a WebView together with a login/register prompt, driven by an AuthViewModel
 * that is resolved lazily with the URL passed in the fragment arguments. The view model's streams
 * feed the screen: each URL value is loaded into the WebView, each flag value shows or hides the
 * prompt, and each action value starts the register or login activity with request code 6373.
 * Prompt clicks go back to the view model as selectLogin or selectRegister calls. When that
 * activity returns RESULT_OK, this activity and those below it with the same affinity are finished
 * and a new stack ending in the cashback tab is started.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import o.ToolbarAction;

public final class CashbackWebInfoFragment extends ToolbarFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Filled on the first getViewModel call, not at construction, so the arguments read for the
     * view model parameters only have to exist by then; newInstance sets them after constructing
     * the fragment.
     */
    private final LazyValue viewModelLazy;

    public CashbackWebInfoFragment() {
        // Passes the URL argument to the view model
        final class ViewModelParams extends LambdaBase implements NoArgFunction {
            @Override
            public Object invoke() {
                return createParameters();
            }

            public final ParameterList createParameters() {
                // Reads the URL under the same key newInstance writes; requireArguments throws
                // IllegalStateException if no arguments were set, and getString yields null if the
                // key is absent.
                return Parameters.parametersOf(CashbackWebInfoFragment.this.requireArguments().getString("URL_PARAM"));
            }

            ViewModelParams() {
                super(0);
            }
        }
        ViewModelParams viewModelParams = new ViewModelParams();
        // SYNCHRONIZED mode lets concurrent first accesses share one initialization; no qualifier
        // is passed, only the owner and the parameter function.
        this.viewModelLazy = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new CashbackWebInfoViewModelInitializer(this, null, viewModelParams));
    }

    /**
     * Lets the nested listener classes and the WebViewClient reach the private getViewModel.
     */
    public static final o.AuthViewModel access$getViewModel(CashbackWebInfoFragment fragment) {
        return fragment.getViewModel();
    }

    private final o.AuthViewModel getViewModel() {
        return (o.AuthViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameterNotNull(layoutInflater, "");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(pl.ixvenia.prd.R.layout.fragment_cashback_web_info, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameterNotNull(view, "");
        super.onViewCreated(view, bundle);
        resetToolbar();
        View view2 = getView();
        WebView webView = (WebView) (view2 == null ? null : view2.findViewById(ViewIds.id.webView));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view3, String url) {
                // Returning true cancels the navigation, so the WebView only follows a URL equal
                // to the current username data value, and a null URL is also cancelled. For
                // example, if that value is page A, a link to page B returns true and the WebView
                // stays on A.
                return url != null ? !url.equals(CashbackWebInfoFragment.access$getViewModel(CashbackWebInfoFragment.this).getUsernameData().getValue()) : true;
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view3, KeyEvent keyEvent) {
                // Returning true keeps the WebView from processing any key event itself.
                return true;
            }
        });
        final CashbackWebInfoFragment fragment = this;
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are registered afresh on the next onViewCreated.
        getViewModel().getUsernameData().observe(getViewLifecycleOwner(), url -> onUrlChanged(fragment, url));
        getViewModel().getActionData().observe(getViewLifecycleOwner(), action -> onAuthAction(fragment, action));
        getViewModel().getFlagData().observe(getViewLifecycleOwner(), visible -> onAuthPromptVisibilityChanged(fragment, visible));
        View view3 = getView();
        final class LoginClick extends LambdaBase implements NoArgFunction {
            @Override
            public Object invoke() {
                // The click only notifies the view model; the activity start comes later through
                // the action stream and onAuthAction.
                handleClick();
                return UnitValue.INSTANCE;
            }

            public final void handleClick() {
                CashbackWebInfoFragment.access$getViewModel(CashbackWebInfoFragment.this).selectLogin();
            }

            LoginClick() {
                super(0);
            }
        }
        ((AuthPromptView) (view3 == null ? null : view3.findViewById(ViewIds.id.authPromptView))).setOnLoginClickListener(new LoginClick());
        View view4 = getView();
        final class RegisterClick extends LambdaBase implements NoArgFunction {
            public final void handleClick() {
                CashbackWebInfoFragment.access$getViewModel(CashbackWebInfoFragment.this).selectRegister();
            }

            @Override
            public Object invoke() {
                handleClick();
                return UnitValue.INSTANCE;
            }

            RegisterClick() {
                super(0);
            }
        }
        ((AuthPromptView) (view4 != null ? view4.findViewById(ViewIds.id.authPromptView) : null)).setOnRegisterClickListener(new RegisterClick());
    }

    /**
     * Runs for each URL the view model emits; every emitted value is loaded, replacing the current
     * page.
     */
    private static final void onUrlChanged(CashbackWebInfoFragment fragment, String url) {
        NullChecks.checkParameterNotNull(fragment, "");
        View view = fragment.getView();
        ((WebView) (view == null ? null : view.findViewById(ViewIds.id.webView))).loadUrl(url);
    }

    private static final void onAuthAction(CashbackWebInfoFragment fragment, o.AuthViewModel.AuthAction action) {
        Intent intent;
        NullChecks.checkParameterNotNull(fragment, "");
        // A null action starts nothing.
        if (action == null) {
            return;
        }
        // WhenMappings turns the ordinal into 1 for REGISTER and 2 for LOGIN; any other constant
        // maps to 0 and returns below without starting anything.
        int i = WhenMappings.$EnumSwitchMapping$0[action.ordinal()];
        if (i == 1) {
            Context requireContext = fragment.requireContext();
            NullChecks.checkValueNotNull(requireContext, "");
            intent = o.AuthIntents.createRegisterIntent(requireContext, null);
        } else if (i != 2) {
            return;
        } else {
            Context requireContext = fragment.requireContext();
            NullChecks.checkValueNotNull(requireContext, "");
            intent = o.AuthIntents.createLoginIntent(requireContext, null);
        }
        // 6373 is the request code onActivityResult checks before rebuilding the stack.
        fragment.startActivityForResult(intent, 6373);
    }

    private static final void onAuthPromptVisibilityChanged(CashbackWebInfoFragment fragment, Boolean visible) {
        NullChecks.checkParameterNotNull(fragment, "");
        View view = fragment.getView();
        View authPromptView = view == null ? null : view.findViewById(ViewIds.id.authPromptView);
        NullChecks.checkValueNotNull(authPromptView, "");
        NullChecks.checkValueNotNull(visible, "");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden prompt takes no layout space; a null
        // flag fails the check above.
        authPromptView.setVisibility(visible.booleanValue() ? 0 : 8);
    }

    @Override
    public final ToolbarConfig createToolbarConfig() {
        ToolbarConfig.Companion companion = ToolbarConfig.Companion;
        String string = getString(pl.ixvenia.prd.R.string.cshbck_header1);
        NullChecks.checkValueNotNull(string, "");
        FragmentActivity requireActivity = requireActivity();
        NullChecks.checkValueNotNull(requireActivity, "");
        return companion.create(string, new ToolbarAction(requireActivity, null, 2, null));
    }

    // After a successful login or registration the task stack is rebuilt
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK; other request codes or a cancelled flow leave the screen as it
        // is.
        if (requestCode == 6373 && resultCode == -1) {
            androidx.core.app.ActivityCompat.finishAffinity(requireActivity());
            // Intents are stacked in order: the main screen on the Discover tab, then on the Your
            // Goodie tab, then the cashback tab activity at position 0, which ends up on top after
            // startActivities.
            androidx.core.app.TaskStackBuilder create = androidx.core.app.TaskStackBuilder.create(requireContext());
            Context requireContext = requireContext();
            NullChecks.checkValueNotNull(requireContext, "");
            create.addNextIntent(o.MainActivity.newIntent(requireContext, o.HomeTab.DISCOVER));
            Context requireContext2 = requireContext();
            NullChecks.checkValueNotNull(requireContext2, "");
            create.addNextIntent(o.MainActivity.newIntent(requireContext2, o.HomeTab.YOUR_GOODIE));
            o.CashbackTabActivity.IntentFactory cashbackCompanion = o.CashbackTabActivity.IntentFactory;
            Context requireContext3 = requireContext();
            NullChecks.checkValueNotNull(requireContext3, "");
            create.addNextIntent(cashbackCompanion.createIntent(requireContext3, 0));
            create.startActivities();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final CashbackWebInfoFragment newInstance(String url) {
            NullChecks.checkParameterNotNull(url, "");
            CashbackWebInfoFragment fragment = new CashbackWebInfoFragment();
            // The key must match the one read in the constructor's parameter function.
            fragment.setArguments(BundleKt.bundleOf(Tuples.to("URL_PARAM", url)));
            return fragment;
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    // Maps auth actions to switch indices
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to the enum's constant count so every ordinal has a slot; constants other than
            // REGISTER and LOGIN keep the default 0.
            int[] mapping = new int[o.AuthViewModel.AuthAction.values().length];
            mapping[o.AuthViewModel.AuthAction.REGISTER.ordinal()] = 1;
            mapping[o.AuthViewModel.AuthAction.LOGIN.ordinal()] = 2;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
