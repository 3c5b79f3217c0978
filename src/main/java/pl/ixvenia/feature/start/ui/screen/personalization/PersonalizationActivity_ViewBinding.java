/*
 * Binds the personalization activity's splash logo field to the view with that id in a given root,
 * requiring it to be a LogoView, and nulls the field on unbind.
 */
package pl.ixvenia.feature.start.ui.screen.personalization;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import common.LogoView;

import pl.ixvenia.prd.R;

public class PersonalizationActivity_ViewBinding implements Unbinder {
   private PersonalizationActivity target;

   @UiThread
   public PersonalizationActivity_ViewBinding(PersonalizationActivity target, View source) {
      this.target = target;

      target.splashLogo = Utils.findRequiredViewAsType(source, R.id.splash_logo, "field 'splashLogo'", LogoView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      PersonalizationActivity target = this.target;
      // Unbinding works once; a second call finds the target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.splashLogo = null;
   }
}
