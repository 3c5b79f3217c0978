/*
 * View binding for the vouchers screen, holding typed references to the code-entry and phone-entry
 * widgets. inflate always inflates the layout detached, adds the root to the parent if asked, then
 * hands the root to bind. bind looks up each required child by id and either returns a complete
 * binding or throws an exception naming the first id it could not find, so a constructed instance
 * never holds a null view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.ixvenia.prd.R;

public final class FragmentVouchersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton activateCodeBtn;

  @NonNull
  public final AppCompatTextView enterCodeDescription;

  @NonNull
  public final TextInputEditText enterCodeEt;

  @NonNull
  public final TextInputLayout enterCodeInput;

  @NonNull
  public final AppCompatTextView enterCodeLabel;

  @NonNull
  public final TextInputEditText enterPhoneNumberEt;

  @NonNull
  public final TextInputLayout enterPhoneNumberInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final AppCompatSpinner phonePrefix;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentVouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton activateCodeBtn,
      @NonNull AppCompatTextView enterCodeDescription, @NonNull TextInputEditText enterCodeEt,
      @NonNull TextInputLayout enterCodeInput, @NonNull AppCompatTextView enterCodeLabel,
      @NonNull TextInputEditText enterPhoneNumberEt, @NonNull TextInputLayout enterPhoneNumberInput,
      @NonNull EditText phoneInput, @NonNull AppCompatSpinner phonePrefix) {
    this.rootView = rootView;
    this.activateCodeBtn = activateCodeBtn;
    this.enterCodeDescription = enterCodeDescription;
    this.enterCodeEt = enterCodeEt;
    this.enterCodeInput = enterCodeInput;
    this.enterCodeLabel = enterCodeLabel;
    this.enterPhoneNumberEt = enterPhoneNumberEt;
    this.enterPhoneNumberInput = enterPhoneNumberInput;
    this.phoneInput = phoneInput;
    this.phonePrefix = phonePrefix;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as a plain View for the ViewBinding
    // interface.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent to build the root's layout params, so
    // the root is sized for the parent even when it is not attached.
    View root = inflater.inflate(R.layout.fragment_vouchers, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVouchersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block with id holding the missing view's id; only the
    // path that finds all nine views reaches the return.
    missingId: {
      id = R.id.activateCodeBtn;
      // Lookups run in a fixed order, so if both this view and phonePrefix are absent, the error
      // names this one.
      AppCompatButton activateCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateCodeBtn == null) {
        break missingId;
      }

      id = R.id.enterCodeDescription;
      AppCompatTextView enterCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeDescription == null) {
        break missingId;
      }

      id = R.id.enterCodeEt;
      TextInputEditText enterCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeEt == null) {
        break missingId;
      }

      id = R.id.enterCodeInput;
      TextInputLayout enterCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeInput == null) {
        break missingId;
      }

      id = R.id.enterCodeLabel;
      AppCompatTextView enterCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeLabel == null) {
        break missingId;
      }

      id = R.id.enterPhoneNumberEt;
      TextInputEditText enterPhoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumberEt == null) {
        break missingId;
      }

      id = R.id.enterPhoneNumberInput;
      TextInputLayout enterPhoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phonePrefix;
      AppCompatSpinner phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentVouchersBinding((ConstraintLayout) rootView, activateCodeBtn,
          enterCodeDescription, enterCodeEt, enterCodeInput, enterCodeLabel, enterPhoneNumberEt,
          enterPhoneNumberInput, phoneInput, phonePrefix);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
