/*
 * Connects the views of an EditProfileActivity layout to the activity's fields and click handlers,
 * and later releases them under butterknife's Unbinder contract. The constructor fills each target
 * field from the source view by layout id. It attaches click listeners that forward to the
 * activity's methods and keeps each clicked view in a field of its own. unbind must come after
 * construction and may run only once: it nulls the target's fields, detaches the four listeners
 * and drops every reference held here.
 */
package pl.ixvenia.feature.profile.ui.screen.edit;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import o.onMessageChannelReady;
import o.onNavigationEvent;
import o.CreditCardView;
import o.EmptyRecyclerView;

import pl.ixvenia.core.platform.view.views.forms.FormFieldView;
import pl.ixvenia.feature.cashback.ui.view.CashbackWithdrawFieldView;
import pl.ixvenia.prd.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private EditProfileActivity target;

  /**
   * This field and the next three hold the views that received click listeners, kept only so
   * unbind can detach those listeners.
   */
  private View changePasswordView;

  private View saveView;

  private View confirmEmailView;

  private View changeEmailView;

  /**
   * Meant for the UI thread, as the annotation states; source is the root view that every lookup
   * is given along with a layout id and a description naming the target field or method.
   */
  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // A plain field is filled by one call that takes the source, the id, a description and the
    // expected class; no null check follows before assignment.
    target.nickEt = onNavigationEvent.extraCallbackWithResult(source, R.id.nickEt, "field 'nickEt'", FormFieldView.class);
    target.mailEt = onNavigationEvent.extraCallbackWithResult(source, R.id.mailEt, "field 'mailEt'", FormFieldView.class);
    target.birthdayEt = onNavigationEvent.extraCallbackWithResult(source, R.id.birthdayEt, "field 'birthdayEt'", FormFieldView.class);
    target.genderEt = onNavigationEvent.extraCallbackWithResult(source, R.id.genderEt, "field 'genderEt'", FormFieldView.class);
    target.cashbackWithdrawFieldView = onNavigationEvent.extraCallbackWithResult(source, R.id.cashback_form_view, "field 'cashbackWithdrawFieldView'", CashbackWithdrawFieldView.class);
    // When a view both fills a field and gets a click handler, it is fetched first without a
    // class, and that view, not source, is then passed with the same id to the typed call for the
    // field.
    view = onNavigationEvent.onNavigationEvent(source, R.id.profile_change_password_tv, "field 'changePasswordTv' and method 'expandChangePasswordView'");
    target.changePasswordTv = onNavigationEvent.ICustomTabsCallback(view, R.id.profile_change_password_tv, "field 'changePasswordTv'", TextView.class);
    changePasswordView = view;
    // The listener's extraCallback receives the clicked view, but this handler drops it and calls
    // expandChangePasswordView with no arguments.
    view.setOnClickListener(new onMessageChannelReady() {
      @Override
      public void extraCallback(View p_View) {
        target.expandChangePasswordView();
      }
    });
    target.cashbackConfirmInfoTv = onNavigationEvent.extraCallbackWithResult(source, R.id.cashback_confirm_info_tv, "field 'cashbackConfirmInfoTv'", TextView.class);
    view = onNavigationEvent.onNavigationEvent(source, R.id.profile_confirm_email_tv, "field 'profileConfirmEmailTv' and method 'onProfileConfirmEmailTvClicked'");
    target.profileConfirmEmailTv = onNavigationEvent.ICustomTabsCallback(view, R.id.profile_confirm_email_tv, "field 'profileConfirmEmailTv'", TextView.class);
    confirmEmailView = view;
    view.setOnClickListener(new onMessageChannelReady() {
      @Override
      public void extraCallback(View p_View) {
        target.onProfileConfirmEmailTvClicked();
      }
    });
    view = onNavigationEvent.onNavigationEvent(source, R.id.profile_change_email_tv, "field 'profileChangeEmailTv' and method 'onProfileChangeEmailTvClicked'");
    target.profileChangeEmailTv = onNavigationEvent.ICustomTabsCallback(view, R.id.profile_change_email_tv, "field 'profileChangeEmailTv'", TextView.class);
    changeEmailView = view;
    view.setOnClickListener(new onMessageChannelReady() {
      @Override
      public void extraCallback(View p_View) {
        target.onProfileChangeEmailTvClicked();
      }
    });
    target.emailInfoTv = onNavigationEvent.extraCallbackWithResult(source, R.id.email_info_tv, "field 'emailInfoTv'", TextView.class);
    target.visaCardsList = onNavigationEvent.extraCallbackWithResult(source, R.id.visaCardsList, "field 'visaCardsList'", EmptyRecyclerView.class);
    target.removeVasLinkBtn = onNavigationEvent.extraCallbackWithResult(source, R.id.removeVasLinkBtn, "field 'removeVasLinkBtn'", TextView.class);
    // Looked up with the untyped call and no class argument, unlike the neighbouring fields.
    target.visaCardsListEmptyView = onNavigationEvent.onNavigationEvent(source, R.id.visaCardsListEmptyView, "field 'visaCardsListEmptyView'");
    target.addVisaCardButton = onNavigationEvent.extraCallbackWithResult(source, R.id.addVisaCard, "field 'addVisaCardButton'", Button.class);
    target.creditCardView = onNavigationEvent.extraCallbackWithResult(source, R.id.creditCardView, "field 'creditCardView'", CreditCardView.class);
    target.accountWithdrawVasDisclaimer = onNavigationEvent.extraCallbackWithResult(source, R.id.accountWithdrawVasDisclaimer, "field 'accountWithdrawVasDisclaimer'", AppCompatTextView.class);
    // The save button fills no field and is looked up only for its listener, which, unlike the
    // others, passes the clicked view on to onProfileSave.
    view = onNavigationEvent.onNavigationEvent(source, R.id.saveBtn, "method 'onProfileSave'");
    saveView = view;
    view.setOnClickListener(new onMessageChannelReady() {
      @Override
      public void extraCallback(View p_View) {
        target.onProfileSave(p_View);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here, so a field added to the constructor needs a
    // matching line in this block.
    target.nickEt = null;
    target.mailEt = null;
    target.birthdayEt = null;
    target.genderEt = null;
    target.cashbackWithdrawFieldView = null;
    target.changePasswordTv = null;
    target.cashbackConfirmInfoTv = null;
    target.profileConfirmEmailTv = null;
    target.profileChangeEmailTv = null;
    target.emailInfoTv = null;
    target.visaCardsList = null;
    target.removeVasLinkBtn = null;
    target.visaCardsListEmptyView = null;
    target.addVisaCardButton = null;
    target.creditCardView = null;
    target.accountWithdrawVasDisclaimer = null;

    // Listeners are removed before the stored views are dropped; this relies on the constructor
    // having set all four views.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    confirmEmailView.setOnClickListener(null);
    confirmEmailView = null;
    changeEmailView.setOnClickListener(null);
    changeEmailView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
