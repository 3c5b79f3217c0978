/*
 * Binds the views of the add-phone-number confirmation layout to typed, non-null fields. inflate
 * inflates the layout and hands the result to bind. bind looks up each required child by id and
 * builds the binding only when every lookup succeeds. A missing view aborts binding with a
 * NullPointerException that names the view's resource.
 */
package app;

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
import com.google.android.material.textfield.TextInputLayout;

import pl.ixvenia.prd.R;

public final class GenericConfirmAddPhoneNoBinding implements ViewBinding {
  /**
   * Root view handed to bind; getRoot and getRootLayout return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the given view once for each field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AppCompatTextView infoContent;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Button verifyButton;

  private GenericConfirmAddPhoneNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull Button cancelButton,
      @NonNull AppCompatTextView infoContent, @NonNull AppCompatImageView infoIcon,
      @NonNull TextInputEditText inputEdit, @NonNull TextInputLayout inputLayout,
      @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.root = root;
    this.cancelButton = cancelButton;
    this.infoContent = infoContent;
    this.infoIcon = infoIcon;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.verifyButton = verifyButton;
  }

  /**
   * Meets the ViewBinding contract by returning the root typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static GenericConfirmAddPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. Adding to the parent
    // happens below when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_generic_confirm_add_phone_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericConfirmAddPhoneNoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break leaves this block, skipping the return, and reaches the exception code with id still
    // set to the lookup that failed.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.genericConfirmAddPhoneNoCancelButton;
      // findChildViewById returns null when no child of the root has this id, which sends control
      // to the exception below.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.genericConfirmAddPhoneNoInfoContent;
      AppCompatTextView infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.genericConfirmAddPhoneNoInfoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.genericConfirmAddPhoneNoInputEdit;
      TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.genericConfirmAddPhoneNoInputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.genericConfirmAddPhoneNoVerifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views.
      return new GenericConfirmAddPhoneNoBinding((ConstraintLayout) rootView, root, cancelButton,
          infoContent, infoIcon, inputEdit, inputLayout, verifyButton);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
