/*
 * Binds the views of the SMS-code confirmation layout into final fields for callers. inflate
 * creates fragment_generic_confirm_sms_code and then calls bind, so both entry points go through
 * the same checks. bind looks up seven required children one after another. Each lookup first
 * stores its resource id in id, so the first null result breaks out of the labelled block and the
 * shared tail reports that id. The constructor is private, so every instance comes from bind with
 * all fields non-null.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pl.ixvenia.prd.R;

public final class GenericConfirmSmsCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView. This field is public, while rootView stays
   * private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputEditText codeEditText;

  @NonNull
  public final AppCompatTextView infoContent;

  @NonNull
  public final AppCompatImageView infoIcon;

  /**
   * CodeInputLayout is this program's own view type. The generic lookup result is cast to this
   * declared type on assignment, so a view of another class at that id throws ClassCastException
   * rather than reaching the missing-view message.
   */
  @NonNull
  public final CodeInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView sendAgain;

  @NonNull
  public final Button verifyButton;

  private GenericConfirmSmsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Button cancelButton,
      @NonNull TextInputEditText codeEditText, @NonNull AppCompatTextView infoContent,
      @NonNull AppCompatImageView infoIcon, @NonNull CodeInputLayout inputLayout,
      @NonNull AppCompatTextView sendAgain, @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.cancelButton = cancelButton;
    this.codeEditText = codeEditText;
    this.infoContent = infoContent;
    this.infoIcon = infoIcon;
    this.inputLayout = inputLayout;
    this.sendAgain = sendAgain;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericConfirmSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the view is added to parent by
    // hand below rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_generic_confirm_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to ConstraintLayout before looking up any child, so a wrongly typed root fails
   * first, with ClassCastException.
   */
  @NonNull
  public static GenericConfirmSmsCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by its resource name.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // The block has no normal exit because it ends in return. Control reaches the code after it
    // only through a break, with id still naming the lookup that failed.
    missingId: {
      id = R.id.genericConfirmSmsCodeCancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several views are absent.
      // Only the first missing one in this sequence appears in the message.
      id = R.id.genericConfirmSmsCodeEditText;
      TextInputEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.genericConfirmSmsCodeInfoContent;
      AppCompatTextView infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.genericConfirmSmsCodeInfoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.genericConfirmSmsCodeInputLayout;
      CodeInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.genericConfirmSmsCodeSendAgain;
      AppCompatTextView sendAgain = ViewBindings.findChildViewById(rootView, id);
      if (sendAgain == null) {
        break missingId;
      }

      id = R.id.genericConfirmSmsCodeVerifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      return new GenericConfirmSmsCodeBinding((ConstraintLayout) rootView, layout, cancelButton,
          codeEditText, infoContent, infoIcon, inputLayout, sendAgain, verifyButton);
    }
    // The message names the failed lookup, for example
    // "pl.ixvenia.prd:id/genericConfirmSmsCodeVerifyButton" when only the verify button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
