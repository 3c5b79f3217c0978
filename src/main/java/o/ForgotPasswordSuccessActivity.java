/*
 * Confirmation screen shown after a reset request succeeds. It reads the e-mail address from its
 * launch Intent, puts it into the formatted description, and closes on the done button after
 * recording an analytics event. Launcher.createIntent is the shown way to add the address extra
 * that this screen needs.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

public final class ForgotPasswordSuccessActivity extends BaseActivity {
   public static final ForgotPasswordSuccessActivity.Launcher LAUNCHER = new ForgotPasswordSuccessActivity.Launcher(null);
   /**
    * Filled on the first getEmailAddress call, which onCreate makes; the Intent is not read during
    * construction.
    */
   private final LazyValue emailAddress$delegate;

   public ForgotPasswordSuccessActivity() {
      final class EmailAddressInitializer extends LambdaBase implements NoArgFunction {
         EmailAddressInitializer() {
            super(0);
         }

         public final String readEmailAddress() {
            // The extra key must match the one written by Launcher.createIntent.
            String emailAddress = ForgotPasswordSuccessActivity.this.getIntent().getStringExtra("email_address_extra");
            NullChecks.checkNotNull(emailAddress);
            NullChecks.checkValue(emailAddress, "");
            return emailAddress;
         }

         @Override
         public Object invoke() {
            return this.readEmailAddress();
         }
      }
      // Uses the default lazy mode, unlike the synchronized mode the other screens pass
      // explicitly.
      this.emailAddress$delegate = Lazies.lazy(new EmailAddressInitializer());
   }

   private final String getEmailAddress() {
      return (String)this.emailAddress$delegate.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      WindowUtils.setupWindow(this.getWindow());
      ((TextView)this.findViewById(UiR.id.success_title_text)).setText(HtmlCompat.fromHtml(this.getString(pl.ixvenia.prd.R.string.forgot_password_success_screen_title), 0));
      ((TextView)this.findViewById(UiR.id.success_description_text)).setText(HtmlCompat.fromHtml(this.getString(pl.ixvenia.prd.R.string.forgot_password_success_screen_description, this.getEmailAddress()), 0));
      ForgotPasswordSuccessActivity activity = this;
      ((PrimaryButton)this.findViewById(UiR.id.done_btn)).setOnClickListener(view -> onDoneClick(activity, view));
   }

   private static final void onDoneClick(ForgotPasswordSuccessActivity activity, View view) {
      NullChecks.checkParameter(activity, "");
      PasswordAnalytics.trackSuccessClose();
      // Finishing returns to whatever lies below; ForgotPasswordActivity already finished itself
      // when it opened this screen.
      activity.finish();
   }

   @Override
   protected int getLayoutId() {
      return pl.ixvenia.prd.R.layout.activity_forgot_password_success;
   }

   public static final class Launcher {
      private Launcher() {
      }

      public Launcher(ConstructorMarker marker) {
         this();
      }

      /**
       * Both arguments are checked before the Intent is built, and the address goes under the same
       * key that readEmailAddress reads.
       */
      public final Intent createIntent(Context context, String emailAddress) {
         NullChecks.checkParameter(context, "");
         NullChecks.checkParameter(emailAddress, "");
         Intent intent = new Intent(context, ForgotPasswordSuccessActivity.class);
         intent.putExtra("email_address_extra", emailAddress);
         return intent;
      }
   }
}
