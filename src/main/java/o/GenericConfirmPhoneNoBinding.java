/*
 * Holds typed references to the views of the phone-number confirmation layout, so callers reach
 * them without repeated lookups. inflate builds the view tree from
 * fragment_generic_confirm_phone_no and passes its root to bind. bind finds each required child in
 * a fixed order and stops at the first absent one with a NullPointerException that names it. The
 * nested info block is wrapped in its own binding class, GenericConfirmPhoneNoInfoBinding, rather
 * than kept as a raw view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class GenericConfirmPhoneNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it to both constructor
   * parameters, so this public field is the root that getRoot also returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final GenericConfirmPhoneNoInfoBinding infoLayout;

  @NonNull
  public final Button verifyButton;

  private GenericConfirmPhoneNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Button cancelButton,
      @NonNull AppCompatTextView contentText, @NonNull GenericConfirmPhoneNoInfoBinding infoLayout,
      @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.infoLayout = infoLayout;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericConfirmPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters.
    // Attaching is left to the next step, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_generic_confirm_phone_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout before any lookup. A root of another type therefore fails
   * with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static GenericConfirmPhoneNoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by its resource name.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.genericConfirmPhoneNoCancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.genericConfirmPhoneNoContentText;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.genericConfirmPhoneNoInfoLayout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      // Only the info block is bound through its own class, so the infoLayout field holds that
      // binding and not the view found just above.
      GenericConfirmPhoneNoInfoBinding binding_infoLayout = GenericConfirmPhoneNoInfoBinding.bind(infoLayout);

      id = R.id.genericConfirmPhoneNoVerifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      return new GenericConfirmPhoneNoBinding((ConstraintLayout) rootView, layout, cancelButton,
          contentText, binding_infoLayout, verifyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
