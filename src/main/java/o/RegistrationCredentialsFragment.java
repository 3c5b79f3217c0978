/*
 * Login screen within the registration flow, offering e-mail, Facebook and Google sign-in. It
 * binds the credentials view model's streams to the inputs, the loading view, messages and a
 * blocked-account dialog, and sends typed passwords and button clicks back to the view model.
 * Social sign-in goes through a lazily built SocialLoginHandler whose callbacks arrive through
 * NavigationCallbackAdapter. A token is used only when the consent view is valid; otherwise the
 * screen scrolls to the first consent error. A completed login sets RESULT_OK on the host activity
 * and finishes it.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;

import app.TextInputView;
import common.Analytics;
import common.EventBuilder;

import pl.ixvenia.core.platform.view.views.consent.GoodieConsentView;

public final class RegistrationCredentialsFragment extends BaseFragment {
   /**
    * Factory holder; newInstance only calls the no-argument constructor and sets no arguments.
    */
   public static final RegistrationCredentialsFragment.Companion Companion = new RegistrationCredentialsFragment.Companion(null);
   private final LazyValue viewModel$delegate;
   private final LazyValue googleApiClient$delegate;
   private final LazyValue socialLoginHandler$delegate;

   public RegistrationCredentialsFragment() {
      // The layout passed here must contain every id looked up below, since each lookup result is
      // cast and used without a null check.
      super(null, null, pl.ixvenia.prd.R.layout.fragment_credentials_confirmation, 3, null);
      LazyMode mode = LazyMode.SYNCHRONIZED;
      // All three dependencies are lazy, so nothing is resolved until first use; the view model
      // and Google client share the synchronized mode.
      this.viewModel$delegate = Lazies.lazy(mode, new CredentialsViewModelInitializer(this, null, null));
      // The named qualifier picks which GoogleApiClient binding the lookup returns.
      NamedQualifier qualifier = Qualifiers.named("googleSignInApiClient");
      this.googleApiClient$delegate = Lazies.lazy(mode, new GoogleApiClientInitializer(this, qualifier, null));

      final class SocialLoginHandlerInitializer extends LambdaBase implements NoArgFunction {
         SocialLoginHandlerInitializer() {
            super(0);
         }

         @Override
         public Object invoke() {
            return this.createHandler();
         }

         public final SocialLoginHandler createHandler() {
            // requireContext means the handler must first be created while the fragment is
            // attached; the first social click or activity result creates it.
            Context context = RegistrationCredentialsFragment.this.requireContext();
            NullChecks.checkValue(context, "");
            // Building the handler also resolves the Google client, and the adapter routes the
            // handler's callbacks back into this fragment.
            return new SocialLoginHandler(context, RegistrationCredentialsFragment.access$getGoogleApiClient(RegistrationCredentialsFragment.this), new NavigationCallbackAdapter(RegistrationCredentialsFragment.this));
         }
      }
      this.socialLoginHandler$delegate = Lazies.lazy(new SocialLoginHandlerInitializer());
   }

   /**
    * Static bridges let the local classes and NavigationCallbackAdapter reach this fragment's
    * private members.
    */
   public static final GoogleApiClient access$getGoogleApiClient(RegistrationCredentialsFragment fragment) {
      return fragment.getGoogleApiClient();
   }

   public static final void access$onToken(RegistrationCredentialsFragment fragment, String token) {
      fragment.onToken(token);
   }

   public static final CredentialsViewModel access$getViewModel(RegistrationCredentialsFragment fragment) {
      return fragment.getViewModel();
   }

   public static final void access$onTokenPair(RegistrationCredentialsFragment fragment, String first, String second) {
      fragment.onTokenPair(first, second);
   }

   public static final void access$onError(RegistrationCredentialsFragment fragment, String message) {
      fragment.onError(message);
   }

   private final CredentialsViewModel getViewModel() {
      return (CredentialsViewModel)this.viewModel$delegate.getValue();
   }

   private final GoogleApiClient getGoogleApiClient() {
      return (GoogleApiClient)this.googleApiClient$delegate.getValue();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      NullChecks.checkParameter(view, "");
      super.onViewCreated(view, savedInstanceState);
      // Observers are registered before the views are set up and before start, so whatever start
      // publishes already has an observer.
      this.observeViewModel();
      this.setupViews();
      this.getViewModel().start();
   }

   private final void observeViewModel() {
      RegistrationCredentialsFragment fragment = this;
      // Every stream is observed with the view's lifecycle owner, tying each observer to the
      // current view rather than to the fragment instance.
      this.getViewModel().getViewState().observe(this.getViewLifecycleOwner(), state -> onViewStateChanged(fragment, state));
      this.getViewModel().getLogin().observe(this.getViewLifecycleOwner(), login -> onLoginChanged(fragment, login));
      this.getViewModel().getPassword().observe(this.getViewLifecycleOwner(), password -> onPasswordChanged(fragment, password));
      this.getViewModel().getPasswordError().observe(this.getViewLifecycleOwner(), error -> onPasswordError(fragment, error));
      this.getViewModel().getMessage().observe(this.getViewLifecycleOwner(), message -> onMessage(fragment, message));
      this.getViewModel().getLoginCompleted().observe(this.getViewLifecycleOwner(), completed -> onLoginCompleted(fragment, completed));
      this.getViewModel().getAccountBlocked().observe(this.getViewLifecycleOwner(), blocked -> onAccountBlocked(fragment, blocked));
   }

   private static final void onViewStateChanged(RegistrationCredentialsFragment fragment, CredentialsViewModel.ViewState state) {
      NullChecks.checkParameter(fragment, "");
      // Only LOADING and CONTENT change the loading view; any other state leaves it as it is.
      if (state == CredentialsViewModel.ViewState.LOADING) {
         LoadingView.DefaultImpls.showLoading(fragment, false, 1, null);
      } else if (state == CredentialsViewModel.ViewState.CONTENT) {
         LoadingView.DefaultImpls.hideLoading(fragment, false, 1, null);
      }

   }

   private static final void onLoginChanged(RegistrationCredentialsFragment fragment, String login) {
      NullChecks.checkParameter(fragment, "");
      View root = fragment.getView();
      // The field is compared first so a value equal to what the user already typed is not written
      // back into it; only a different value from the view model replaces the text.
      boolean unchanged = ((TextInputView)(root == null ? null : root.findViewById(UiR.id.login_input))).getValue().equals(login);
      if (!unchanged) {
         View current = fragment.getView();
         View input = current == null ? null : current.findViewById(UiR.id.login_input);
         // The value is checked only on the write path; when it matches the field no check is
         // made.
         NullChecks.checkValue(login, "");
         ((TextInputView)input).setText(login);
      }

   }

   private static final void onPasswordChanged(RegistrationCredentialsFragment fragment, String password) {
      NullChecks.checkParameter(fragment, "");
      View root = fragment.getView();
      // Same guard as for login: the typed password reaches the view model through
      // PasswordChangeListener, and this comparison keeps an equal value coming back on this
      // stream from rewriting the field.
      boolean unchanged = ((TextInputView)(root == null ? null : root.findViewById(UiR.id.password_input))).getValue().equals(password);
      if (!unchanged) {
         View current = fragment.getView();
         View input = current == null ? null : current.findViewById(UiR.id.password_input);
         NullChecks.checkValue(password, "");
         ((TextInputView)input).setText(password);
      }

   }

   private static final void onPasswordError(RegistrationCredentialsFragment fragment, String error) {
      NullChecks.checkParameter(fragment, "");
      View root = fragment.getView();
      View input = root == null ? null : root.findViewById(UiR.id.password_input);
      ((TextInputView)input).setValidationError(error);
   }

   private static final void onMessage(RegistrationCredentialsFragment fragment, String message) {
      NullChecks.checkParameter(fragment, "");
      NullChecks.checkValue(message, "");
      // Messages use the helper's default options for everything but the text.
      FragmentUiUtils.showMessage$default(fragment, message, 0, 2, null);
   }

   private static final void onLoginCompleted(RegistrationCredentialsFragment fragment, Boolean completed) {
      NullChecks.checkParameter(fragment, "");
      NullChecks.checkValue(completed, "");
      // Only true finishes the screen; false is ignored.
      if (completed) {
         fragment.finishWithSuccess();
      }

   }

   private static final void onAccountBlocked(RegistrationCredentialsFragment fragment, Boolean blocked) {
      NullChecks.checkParameter(fragment, "");
      // The dialog is shown on every emission, whatever the Boolean's value.
      fragment.showAccountBlockedDialog();
   }

   private final void setupViews() {
      RegistrationCredentialsFragment fragment = this;
      View root = this.getView();
      // The root view is fetched again before each lookup, and each found view is cast straight to
      // its widget type.
      View facebookButton = root == null ? null : root.findViewById(UiR.id.facebook_btn);
      ((SocialLoginButtonView)facebookButton).setOnClickListener(view -> onFacebookClick(fragment, view));
      root = this.getView();
      ((SocialLoginButtonView)(root == null ? null : root.findViewById(UiR.id.google_btn))).setOnClickListener(view -> onGoogleClick(fragment, view));
      root = this.getView();
      View googleButton;
      if (root == null) {
         googleButton = null;
      } else {
         googleButton = root.findViewById(UiR.id.google_btn);
      }

      // This second lookup of the Google button is checked before its visibility is set.
      NullChecks.checkValue(googleButton, "");
      Context context = this.requireContext();
      NullChecks.checkValue(context, "");
      // The Google button is hidden when Play Services is unavailable, so Google sign-in cannot be
      // started from it there.
      googleButton.setVisibility(PlayServicesChecker.isPlayServicesAvailable(context) ? View.VISIBLE : View.GONE);
      root = this.getView();
      ((LinkButtonView)(root == null ? null : root.findViewById(UiR.id.forgot_password_btn))).setOnClickListener(view -> onForgotPasswordClick(fragment, view));
      root = this.getView();
      ((ImageButton)(root == null ? null : root.findViewById(UiR.id.back_btn))).setOnClickListener(view -> onBackClick(fragment, view));
      root = this.getView();
      ((PrimaryButton)(root == null ? null : root.findViewById(UiR.id.email_login_btn))).setOnClickListener(view -> onEmailLoginClick(fragment, view));
      root = this.getView();

      final class PasswordChangeListener extends LambdaBase implements OneArgFunction {
         PasswordChangeListener() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.onPasswordTyped((Editable)value);
            return UnitValue.INSTANCE;
         }

         public final void onPasswordTyped(Editable editable) {
            // Each text change is pushed to the view model; String.valueOf turns a null Editable
            // into the word "null".
            RegistrationCredentialsFragment.access$getViewModel(RegistrationCredentialsFragment.this).setPassword(String.valueOf(editable));
         }
      }
      ((TextInputView)(root == null ? null : root.findViewById(UiR.id.password_input))).setOnTextChanged(new PasswordChangeListener());
      root = this.getView();
      ((TextInputView)(root != null ? root.findViewById(UiR.id.password_input) : null)).setEndIconOnClick(ProgressVisibilityCallback.INSTANCE);
   }

   private static final void onFacebookClick(RegistrationCredentialsFragment fragment, View view) {
      NullChecks.checkParameter(fragment, "");
      Analytics.track((new EventBuilder("Login-Facebook")).withAction(EventTypes.Action.CLICK));
      // The first social click builds the SocialLoginHandler; this fragment is passed so the
      // handler can start sign-in from it.
      fragment.getSocialLoginHandler().loginWithFacebook(fragment);
   }

   private static final void onGoogleClick(RegistrationCredentialsFragment fragment, View view) {
      NullChecks.checkParameter(fragment, "");
      Analytics.track((new EventBuilder("Login-Google")).withAction(EventTypes.Action.CLICK));
      // Google sign-in uses the same lazy handler and reports back through onGoogleLogin or
      // onError.
      fragment.getSocialLoginHandler().loginWithGoogle(fragment);
   }

   private static final void onForgotPasswordClick(RegistrationCredentialsFragment fragment, View view) {
      NullChecks.checkParameter(fragment, "");
      ForgotPasswordActivity.Launcher launcher = ForgotPasswordActivity.LAUNCHER;
      Context context = fragment.requireContext();
      NullChecks.checkValue(context, "");
      // Opens the reset screen over this one; the fragment stays in place, and no result is
      // expected from the reset screen.
      fragment.startActivity(launcher.createIntent(context));
   }

   private static final void onBackClick(RegistrationCredentialsFragment fragment, View view) {
      NullChecks.checkParameter(fragment, "");
      Analytics.track((new EventBuilder("common-back")).withAction(EventTypes.Action.CLICK));
      // Back is forwarded only while the fragment is attached to an activity.
      androidx.activity.ComponentActivity activity = fragment.getActivity();
      if (activity != null) {
         activity.onBackPressed();
      }

   }

   private static final void onEmailLoginClick(RegistrationCredentialsFragment fragment, View view) {
      NullChecks.checkParameter(fragment, "");
      Analytics.track((new EventBuilder("Login-Email")).withAction(EventTypes.Action.CLICK));
      // No input values are read here; the view model uses the state it already holds.
      fragment.getViewModel().loginWithEmail();
   }

   /**
    * Forwards to the activity only when it implements ProgressHost; otherwise the call does
    * nothing. The flag is not used.
    */
   public void hideProgress(boolean enabled) {
      FragmentActivity activity = this.getActivity();
      ProgressHost host;
      if (activity instanceof ProgressHost) {
         host = (ProgressHost)activity;
      } else {
         host = null;
      }

      if (host != null) {
         host.hideProgress();
      }

   }

   /**
    * Same ProgressHost check as hideProgress, showing progress instead.
    */
   public void showProgress(boolean enabled) {
      FragmentActivity activity = this.getActivity();
      ProgressHost host;
      if (activity instanceof ProgressHost) {
         host = (ProgressHost)activity;
      } else {
         host = null;
      }

      if (host != null) {
         host.showProgress();
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      // The screen event is recorded on every resume, not only when the screen is first created.
      CredentialsAnalytics.trackScreen();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Every result is passed to the social handler, whatever its request code, so social sign-in
      // results reach it.
      this.getSocialLoginHandler().onActivityResult(requestCode, resultCode, data);
   }

   // Without accepted consent the screen scrolls to the consent view instead of logging in
   private final void onToken(String token) {
      View root = this.getView();
      // Consent validity is checked for each token. When it fails, the scroll distance is the
      // consent view's first error offset, which brings the first unaccepted consent into view.
      if (((GoodieConsentView)(root == null ? null : root.findViewById(UiR.id.consent_view))).isValid()) {
         this.getViewModel().loginWithToken(token);
      } else {
         View scrollRoot = this.getView();
         ScrollView scrollView = (ScrollView)(scrollRoot == null ? null : scrollRoot.findViewById(UiR.id.scroll_view));
         View consentRoot = this.getView();
         scrollView.smoothScrollBy(0, ((GoodieConsentView)(consentRoot != null ? consentRoot.findViewById(UiR.id.consent_view) : null)).getFirstErrorOffset());
      }

   }

   private final void onTokenPair(String first, String second) {
      View root = this.getView();
      if (((GoodieConsentView)(root == null ? null : root.findViewById(UiR.id.consent_view))).isValid()) {
         // The pair is reversed here: the second value from onGoogleLogin goes first to
         // loginWithTokens.
         this.getViewModel().loginWithTokens(second, first);
      } else {
         View scrollRoot = this.getView();
         ScrollView scrollView = (ScrollView)(scrollRoot == null ? null : scrollRoot.findViewById(UiR.id.scroll_view));
         View consentRoot = this.getView();
         scrollView.smoothScrollBy(0, ((GoodieConsentView)(consentRoot != null ? consentRoot.findViewById(UiR.id.consent_view) : null)).getFirstErrorOffset());
      }

      // The Google client is disconnected after the pair is handled, whether login started or
      // consent blocked it.
      this.disconnectGoogleApiClient();
   }

   private final void onError(String message) {
      FragmentUiUtils.showMessage$default(this, message, 0, 2, null);
      // An error from either provider also disconnects the Google client.
      this.disconnectGoogleApiClient();
   }

   private final void disconnectGoogleApiClient() {
      // Checking isConnected first makes repeated calls skip the disconnect.
      if (this.getGoogleApiClient().isConnected()) {
         this.getGoogleApiClient().disconnect();
      }

   }

   private final void showAccountBlockedDialog() {
      // The loading view is hidden first so the dialog does not appear over it.
      LoadingView.DefaultImpls.hideLoading(this, false, 1, null);
      AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
      View view = this.getLayoutInflater().inflate(pl.ixvenia.prd.R.layout.dialog_account_blocked, null);
      builder.setView(view);
      AlertDialog dialog = builder.create();
      NullChecks.checkValue(dialog, "");
      RegistrationCredentialsFragment fragment = this;
      ((TextView)view.findViewById(pl.ixvenia.prd.R.id.forgot_btn)).setOnClickListener(clicked -> onDialogForgotClick(fragment, dialog, clicked));
      view.findViewById(pl.ixvenia.prd.R.id.close_btn).setOnClickListener(clicked -> onDialogCloseClick(dialog, clicked));
      // A key listener covers the back key, which the dialog's buttons do not handle.
      dialog.setOnKeyListener((dialogInterface, keyCode, event) -> onDialogKey(dialogInterface, keyCode, event));
      dialog.show();
   }

   private static final void onDialogForgotClick(RegistrationCredentialsFragment fragment, AlertDialog dialog, View view) {
      NullChecks.checkParameter(fragment, "");
      NullChecks.checkParameter(dialog, "");
      fragment.startActivity(new Intent(fragment.requireContext(), ForgotPasswordActivity.class));
      dialog.dismiss();
   }

   private static final void onDialogCloseClick(AlertDialog dialog, View view) {
      NullChecks.checkParameter(dialog, "");
      dialog.dismiss();
   }

   // The back key (code 4) closes the dialog
   private static final boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      if (keyCode == 4) {
         dialog.dismiss();
      }

      // Returning false leaves the key event unconsumed, so the dialog's default key handling
      // still runs.
      return false;
   }

   private final void finishWithSuccess() {
      // -1 is Activity.RESULT_OK, so the caller receives a success result before the activity
      // closes.
      this.requireActivity().setResult(-1);
      this.requireActivity().finish();
   }

   private final SocialLoginHandler getSocialLoginHandler() {
      return (SocialLoginHandler)this.socialLoginHandler$delegate.getValue();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(ConstructorMarker marker) {
         this();
      }

      public final RegistrationCredentialsFragment newInstance() {
         return new RegistrationCredentialsFragment();
      }
   }
}
