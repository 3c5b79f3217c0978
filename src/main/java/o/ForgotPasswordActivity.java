/*
 * Screen where the user types an e-mail address to request a password reset. Tapping send records
 * an analytics event and passes the typed text to the view model's resetPassword. The activity
 * then reacts to each ForgotPasswordResult the view model publishes, toggling progress, showing a
 * field or connection error, or moving on. On Success it opens ForgotPasswordSuccessActivity with
 * the current field text and finishes itself, so leaving the success screen does not return here.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import app.TextInputView;

public final class ForgotPasswordActivity extends BaseActivity {
   /**
    * Shared launcher that other screens use to build the Intent that opens this activity.
    */
   public static final ForgotPasswordActivity.Launcher LAUNCHER = new ForgotPasswordActivity.Launcher(null);
   /**
    * The view model is resolved on the first getViewModel call under a synchronized lazy; the null
    * qualifier and null position go straight to ViewModels.resolve.
    */
   private final LazyValue viewModel$delegate = Lazies.lazy(LazyMode.SYNCHRONIZED, new ForgotPasswordViewModelInitializer(this, null, null));

   private final ForgotPasswordSuccessPresenter getViewModel() {
      return (ForgotPasswordSuccessPresenter)this.viewModel$delegate.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      WindowUtils.setupWindow(this.getWindow());
      this.setupViews();
   }

   private final void setupViews() {
      ((TextView)this.findViewById(UiR.id.title_text)).setText(HtmlCompat.fromHtml(this.getString(pl.ixvenia.prd.R.string.forgot_password_title), 0));
      ForgotPasswordActivity activity = this;
      ((ImageButton)this.findViewById(UiR.id.back_btn)).setOnClickListener(view -> onBackClick(activity, view));
      ((PrimaryButton)this.findViewById(UiR.id.send_btn)).setOnClickListener(view -> onSendClick(activity, view));
      // Observation starts only after both click listeners are set, with this activity passed as
      // the owner.
      this.observeViewModel();
   }

   private static final void onBackClick(ForgotPasswordActivity activity, View view) {
      NullChecks.checkParameter(activity, "");
      activity.finish();
   }

   private static final void onSendClick(ForgotPasswordActivity activity, View view) {
      NullChecks.checkParameter(activity, "");
      // The analytics event is recorded before the request, so it is counted even when the address
      // is later rejected.
      PasswordAnalytics.trackSendClick();
      ForgotPasswordSuccessPresenter viewModel = activity.getViewModel();
      TextInputView emailInput = (TextInputView)activity.findViewById(UiR.id.email_input);
      // String.valueOf turns a null text into the word "null" rather than throwing, so
      // resetPassword always gets a non-null string to validate.
      viewModel.resetPassword(String.valueOf(emailInput.getText()));
   }

   private final void observeViewModel() {
      ForgotPasswordActivity activity = this;
      this.getViewModel().getState().observe(this, result -> onStateChanged(activity, result));
   }

   private static final void onStateChanged(ForgotPasswordActivity activity, ForgotPasswordResult result) {
      NullChecks.checkParameter(activity, "");
      // Each result type maps to one UI change, and any other subclass is ignored. Progress is
      // shown only for Loading and hidden in the other three branches.
      if (result instanceof ForgotPasswordResult.Success) {
         activity.setProgressVisible(false);
         // The address is read again from the field at success time rather than kept from the
         // request, so the success screen shows whatever the field holds now.
         activity.startActivity(ForgotPasswordSuccessActivity.LAUNCHER.createIntent(activity, String.valueOf(((TextInputView)activity.findViewById(UiR.id.email_input)).getText())));
         activity.finish();
      } else if (result instanceof ForgotPasswordResult.ServerError) {
         activity.setProgressVisible(false);
         // A network or server failure shows a generic connection message and keeps the user on
         // this screen so they can send again.
         activity.showMessage(activity.getResources().getString(pl.ixvenia.prd.R.string.server_connection_error), -1);
      } else if (result instanceof ForgotPasswordResult.Loading) {
         activity.setProgressVisible(true);
         ((TextInputView)activity.findViewById(UiR.id.email_input)).clearValidationError();
      } else if (result instanceof ForgotPasswordResult.EmailNotValid) {
         activity.setProgressVisible(false);
         ((TextInputView)activity.findViewById(UiR.id.email_input)).setValidationError(((ForgotPasswordResult.EmailNotValid)result).getReason());
      }

   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      NullChecks.checkParameter(event, "");
      // The base dispatch runs first, and its handled flag plus the event go to KeyboardDismisser,
      // whose return value becomes the final result.
      return app.KeyboardDismisser.INSTANCE.onTouch(this, super.dispatchTouchEvent(event), event);
   }

   @Override
   protected int getLayoutId() {
      return pl.ixvenia.prd.R.layout.activity_forgot_password;
   }

   public static final class Launcher {
      private Launcher() {
      }

      public Launcher(ConstructorMarker marker) {
         this();
      }

      /**
       * Builds an explicit Intent with no extras, since the address is typed on this screen.
       */
      public final Intent createIntent(Context context) {
         NullChecks.checkParameter(context, "");
         return new Intent(context, ForgotPasswordActivity.class);
      }
   }
}
