/*
 * Screen where the user enters an SMS code sent to a phone number, passes it to
 * ConfirmSmsCodeViewModel and reacts to the outcome. Companion.newInstance stores the number and
 * the added-phone flag in property delegates. onCreate logs an opening event and onCreateView
 * inflates the shared binding. onViewCreated then fills the info text, observes the view model and
 * wires the buttons and text watcher. Each view model state goes to a loading, success or error
 * handler. Success goes to handleResult, which finishes the activity on confirmation, auto-fills
 * and confirms a delivered code, and shows any error message on the input layout.
 */
package app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import o.FactoryHolder;
import o.GenericConfirmSmsCodeBinding;
import o.MutablePropertyRef;
import o.PropertyDelegate;

public final class ConfirmSmsCodeFragment extends BaseFragment {
   /**
    * Holds the factory; use newInstance rather than the bare constructor so both delegated values
    * are set.
    */
   public static final ConfirmSmsCodeFragment.Companion Companion = new ConfirmSmsCodeFragment.Companion((ConstructorMarker)null);
   // Descriptors of the argument-backed properties below, looked up by name.
   static final kotlin.reflect.KProperty<Object>[] delegatedProperties = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.mutableProperty1(new MutablePropertyRef(ConfirmSmsCodeFragment.class, "userPhoneNumber", "getUserPhoneNumber()Ljava/lang/String;", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new MutablePropertyRef(ConfirmSmsCodeFragment.class, "isPhoneWasAdded", "isPhoneWasAdded()Z", 0))};
   /**
    * Null until onCreateView runs; most later reads check it and call Checks.throwUninitialized
    * when it is still null.
    */
   private GenericConfirmSmsCodeBinding binding;
   /**
    * Holds the phone number, read and written with the descriptor delegatedProperties[0].
    */
   private final PropertyDelegate userPhoneNumberDelegate = FactoryHolder.newDelegate();
   /**
    * Holds the added-phone flag, read and written with the descriptor delegatedProperties[1].
    */
   private final PropertyDelegate phoneWasAddedDelegate = FactoryHolder.newDelegate();
   /**
    * Built on the first getViewModel call through the loader, with this fragment as store owner
    * and no qualifier or parameters.
    */
   private final LazyValue viewModelLazy = Lazies.lazy(LazyMode.SYNCHRONIZED, new ConfirmSmsCodeFragment$ViewModelLoader(this, null, null));

   public static final class Companion {
      private Companion() {
      }

      public Companion(ConstructorMarker marker) {
         this();
      }

      /**
       * A null phone number fails the parameter check before any fragment is created; both values
       * are written before the fragment is shown, so onCreate and onViewCreated can read them.
       */
      public final ConfirmSmsCodeFragment newInstance(String userPhoneNumber, boolean isPhoneWasAdded) {
         Checks.checkParameterNotNull(userPhoneNumber, "");
         ConfirmSmsCodeFragment fragment = new ConfirmSmsCodeFragment();
         ConfirmSmsCodeFragment.access$setUserPhoneNumber(fragment, userPhoneNumber);
         ConfirmSmsCodeFragment.access$setPhoneWasAdded(fragment, isPhoneWasAdded);
         return fragment;
      }
   }

   public ConfirmSmsCodeFragment() {
      super(null, null, 0, 7, null);
   }

   /**
    * These static accessors are how the companion and the nested state callbacks reach the
    * fragment's private members.
    */
   public static final void access$handleResult(ConfirmSmsCodeFragment fragment, SmsCodeResult result) {
      fragment.handleResult(result);
   }

   public static final ConfirmSmsCodeViewModel access$getViewModel(ConfirmSmsCodeFragment fragment) {
      return fragment.getViewModel();
   }

   public static final void access$setPhoneWasAdded(ConfirmSmsCodeFragment fragment, boolean wasAdded) {
      fragment.setPhoneWasAdded(wasAdded);
   }

   public static final void access$setUserPhoneNumber(ConfirmSmsCodeFragment fragment, String phoneNumber) {
      fragment.setUserPhoneNumber(phoneNumber);
   }

   private final ConfirmSmsCodeViewModel getViewModel() {
      return (ConfirmSmsCodeViewModel)this.viewModelLazy.getValue();
   }

   private final void setUserPhoneNumber(String phoneNumber) {
      this.userPhoneNumberDelegate.setValue(this, delegatedProperties[0], phoneNumber);
   }

   private final String getUserPhoneNumber() {
      return (String)this.userPhoneNumberDelegate.getValue(this, delegatedProperties[0]);
   }

   private final void setPhoneWasAdded(boolean wasAdded) {
      boolean value = wasAdded;
      Boolean boxed = value;
      this.phoneWasAddedDelegate.setValue(this, delegatedProperties[1], boxed);
   }

   /**
    * Unboxes the stored Boolean, so a null from the delegate would throw NullPointerException
    * here.
    */
   private final boolean isPhoneWasAdded() {
      return (Boolean)this.phoneWasAddedDelegate.getValue(this, delegatedProperties[1]);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The flag from newInstance picks which of the two opening events is logged.
      if (this.isPhoneWasAdded()) {
         SmsCodeEvents.INSTANCE.screenOpenedForAddedPhone();
      } else {
         SmsCodeEvents.INSTANCE.screenOpened();
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.checkParameterNotNull(inflater, "");
      super.onCreateView(inflater, container, savedInstanceState);
      // Inflated without attaching to the container, because the framework attaches the returned
      // root itself.
      GenericConfirmSmsCodeBinding inflated = GenericConfirmSmsCodeBinding.inflate(inflater, container, false);
      Checks.checkValueNotNull(inflated, "");
      this.binding = inflated;
      GenericConfirmSmsCodeBinding current = this.binding;
      GenericConfirmSmsCodeBinding checked = current;
      if (current == null) {
         Checks.throwUninitialized("");
         checked = null;
      }

      return checked.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Checks.checkParameterNotNull(view, "");
      super.onViewCreated(view, savedInstanceState);
      // setUpView and observeViewModel both need the binding and the phone number, and
      // observeViewModel hands the number to the view model before any state arrives.
      setUpView();
      setTitle(pl.ixvenia.prd.R.string.gftcrd_PhoneVerificationSMSCodeTitle);
      this.observeViewModel();
      this.setUpListeners();
   }

   /** Tells where the code went: the number under the field's info. */
   private final void setUpView() {
      // The phone number is the format argument of the info string; binding is read here with no
      // null check, so this must run after onCreateView.
      this.binding.infoContent.setText(getString(pl.ixvenia.prd.R.string.gftcrd_PhoneVerificationSMSCodeInfo, this.getUserPhoneNumber()));
   }

   private final void setUpListeners() {
      GenericConfirmSmsCodeBinding current = this.binding;
      GenericConfirmSmsCodeBinding checked = current;
      if (current == null) {
         Checks.throwUninitialized("");
         checked = null;
      }

      ConfirmSmsCodeFragment fragment = this;
      // Confirm sends whatever the field holds right now; the text watcher below keeps the button
      // disabled while that text is blank.
      checked.verifyButton.setOnClickListener(view -> onConfirmClicked(fragment, view));
      checked = this.binding;
      if (checked == null) {
         Checks.throwUninitialized("");
         checked = null;
      }

      // Resend asks the view model for a new code and leaves the entered text untouched.
      checked.sendAgain.setOnClickListener(view -> onResendClicked(fragment, view));
      checked = this.binding;
      if (checked == null) {
         Checks.throwUninitialized("");
         checked = null;
      }

      // Cancel goes through the activity's back handling instead of finishing the screen directly.
      checked.cancelButton.setOnClickListener(view -> onBackClicked(fragment, view));
      checked = this.binding;
      if (checked == null) {
         Checks.throwUninitialized("");
         checked = null;
      }

      TextInputEditText codeEditText = checked.codeEditText;
      Checks.checkValueNotNull(codeEditText, "");
      // The confirm button is enabled only while the entered code is not blank.
      DisposableHandle subscription = o.EditTextChanges.of(codeEditText)
            .map(sequence -> isNotBlank((CharSequence)sequence))
            .subscribe(enabled -> setConfirmEnabled(fragment, enabled), error -> logTextError(error));
      Checks.checkValueNotNull(subscription, "");
      // The subscription is added to getLifecycleSignal(); the fragment keeps no reference of its
      // own to dispose later.
      DisposableExtensions.addTo(subscription, getLifecycleSignal());
   }

   private static final void onConfirmClicked(ConfirmSmsCodeFragment fragment, View view) {
      Checks.checkParameterNotNull(fragment, "");
      ConfirmSmsCodeViewModel viewModel = fragment.getViewModel();
      GenericConfirmSmsCodeBinding current = fragment.binding;
      GenericConfirmSmsCodeBinding checked = current;
      if (current == null) {
         Checks.throwUninitialized("");
         checked = null;
      }

      // String.valueOf gives the text "null" if getText() returns null.
      viewModel.confirmCode(String.valueOf(checked.codeEditText.getText()));
   }

   private static final void onResendClicked(ConfirmSmsCodeFragment fragment, View view) {
      Checks.checkParameterNotNull(fragment, "");
      fragment.getViewModel().resendCode();
   }

   private static final void onBackClicked(ConfirmSmsCodeFragment fragment, View view) {
      Checks.checkParameterNotNull(fragment, "");
      fragment.requireActivity().onBackPressed();
   }

   private static final Boolean isNotBlank(CharSequence text) {
      Checks.checkParameterNotNull(text, "");
      // isBlank is true for empty or whitespace-only text, so "" and "  " disable the button and
      // "12" enables it.
      return kotlin.text.StringsKt.isBlank(text) ^ true;
   }

   private static final void setConfirmEnabled(ConfirmSmsCodeFragment fragment, Boolean enabled) {
      Checks.checkParameterNotNull(fragment, "");
      GenericConfirmSmsCodeBinding current = fragment.binding;
      GenericConfirmSmsCodeBinding checked = current;
      if (current == null) {
         Checks.throwUninitialized("");
         checked = null;
      }

      Button confirmButton = checked.verifyButton;
      Checks.checkValueNotNull(enabled, "");
      // The enabled value was null-checked just before, so the unboxing here does not throw.
      confirmButton.setEnabled(enabled.booleanValue());
   }

   private static final void logTextError(Throwable error) {
      // Tags the report with a single "where" entry so edit-text stream failures can be told apart
      // from other reports.
      ErrorReporter.report(error, java.util.Collections.singletonMap("where", "genericConfirmSmsCodeEditTextError"));
   }

   private final void observeViewModel() {
      // The number is set before the observer is registered, and the observer is tied to the view
      // lifecycle owner, which matches the view made in onCreateView, not the fragment.
      this.getViewModel().setPhoneNumber(this.getUserPhoneNumber());
      ConfirmSmsCodeFragment fragment = this;
      this.getViewModel().getState().observe(this.getViewLifecycleOwner(), state -> onStateChanged(fragment, state));
   }

   private static final void onStateChanged(ConfirmSmsCodeFragment fragment, LoadState state) {
      Checks.checkParameterNotNull(fragment, "");
      // Each local callback captures fragment; the loading one only shows the loading indicator.
      final class LoadingCallback extends LambdaBase implements NoArgCallback {
         LoadingCallback() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.onLoading();
            return UnitValue.INSTANCE;
         }

         public final void onLoading() {
            o.LoadingView.DefaultImpls.showLoading(fragment, false, 1, null);
         }
      }

      final class SuccessCallback extends LambdaBase implements OneArgCallback {
         SuccessCallback() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.onSuccess((SmsCodeResult)value);
            return UnitValue.INSTANCE;
         }

         public final void onSuccess(SmsCodeResult result) {
            Checks.checkParameterNotNull(result, "");
            // Goes through the static accessor because handleResult is private to the fragment.
            ConfirmSmsCodeFragment.access$handleResult(fragment, result);
         }
      }

      final class ErrorCallback extends LambdaBase implements OneArgCallback {
         ErrorCallback() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.onError((Throwable)value);
            return UnitValue.INSTANCE;
         }

         public final void onError(Throwable error) {
            Checks.checkParameterNotNull(error, "");
            // Errors are shown with a retry action whose handler asks the view model for a new
            // code, not a repeat confirmation.
            final ConfirmSmsCodeFragment target = fragment;
            // Retrying resends the code.
            target.showError(error, view -> onRetryClicked(target, view));
         }

         private static final void onRetryClicked(ConfirmSmsCodeFragment target, View view) {
            Checks.checkParameterNotNull(target, "");
            ConfirmSmsCodeFragment.access$getViewModel(target).resendCode();
         }
      }

      // fold gets the loading, success and error handlers in that order; each handler returns
      // UnitValue.INSTANCE.
      state.fold(new LoadingCallback(), new SuccessCallback(), new ErrorCallback());
   }

   private final void handleResult(SmsCodeResult result) {
      GenericConfirmSmsCodeBinding checked = null;
      // Loading is hidden for every result, whether it confirmed, failed or carries a code.
      o.LoadingView.DefaultImpls.hideLoading(this, false, 1, null);
      // finish() does not return from this method, so the code fill and the error display below
      // still run for a confirmed result.
      if (result.isConfirmed()) {
         if (this.isPhoneWasAdded()) {
            SmsCodeEvents.INSTANCE.codeConfirmedForAddedPhone();
         } else {
            SmsCodeEvents.INSTANCE.codeConfirmed();
         }

         this.requireActivity().setResult(android.app.Activity.RESULT_OK); this.requireActivity().finish();
      }

      GenericConfirmSmsCodeBinding current = this.binding;
      if (current == null) {
         Checks.throwUninitialized("");
         current = null;
      }

      // Read before any change, so the comparison below uses what the user typed.
      String enteredCode = String.valueOf(current.codeEditText.getText());
      // Fill in a code delivered by the result and confirm it right away.
      if (result.getCode().length() > 0 && !Checks.areEqual((Object)result.getCode(), (Object)enteredCode)) {
         current = this.binding;
         if (current == null) {
            Checks.throwUninitialized("");
         } else {
            checked = current;
         }

         // Example: result code "1234" with field "12" makes the field "1234" and sends it for
         // confirmation; if the field already holds "1234", nothing is sent again.
         checked.codeEditText.setText(result.getCode());
         this.confirmEnteredCode();
      }

      // Runs after confirmEnteredCode, whose setCodeError(null) would otherwise wipe the result's
      // message; a null or empty message clears the error.
      this.setCodeError(result.getErrorMessage());
   }

   private final void confirmEnteredCode() {
      GenericConfirmSmsCodeBinding current = this.binding;
      GenericConfirmSmsCodeBinding checked = current;
      if (current == null) {
         Checks.throwUninitialized("");
         checked = null;
      }

      String code = String.valueOf(checked.codeEditText.getText());
      boolean hasCode;
      // An empty field sends nothing, but the error below is still cleared.
      if (code.length() > 0) {
         hasCode = true;
      } else {
         hasCode = false;
      }

      if (hasCode) {
         this.getViewModel().confirmCode(code);
      }

      this.setCodeError(null);
   }

   private final void setCodeError(String error) {
      GenericConfirmSmsCodeBinding current = this.binding;
      GenericConfirmSmsCodeBinding checked = current;
      if (current == null) {
         Checks.throwUninitialized("");
         checked = null;
      }

      // The message is set first, then errorEnabled is switched to match it.
      checked.inputLayout.setError(error);
      current = this.binding;
      GenericConfirmSmsCodeBinding target = current;
      if (current == null) {
         Checks.throwUninitialized("");
         target = null;
      }

      boolean empty;
      // Null or "" counts as no error and disables the error display; any other text, even "  ",
      // enables it.
      if (error != null && error.length() != 0) {
         empty = false;
      } else {
         empty = true;
      }

      target.inputLayout.setErrorEnabled(empty ^ true);
   }
}
