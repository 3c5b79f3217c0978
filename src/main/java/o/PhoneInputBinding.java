/*
 * Binds the fragment_gift_card_edit_phone layout, rooted at a ConstraintLayout, to a
 * PhoneInputView and a Button, which bind finds in that order. inflate creates the tree, attaches
 * it only on request, and delegates to bind, which throws a NullPointerException naming the first
 * missing id. Each of the two views is exposed under two field names.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class PhoneInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhoneInputView phoneInputView;

  @NonNull
  public final Button saveButton;

  /** The phone input and the save button under the names that GiftCardEditPhoneFragment reads. */
  public final PhoneInputView presenter;

  public final Button submitButton;

  private PhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhoneInputView phoneInputView, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.phoneInputView = phoneInputView;
    this.saveButton = saveButton;
    // These are aliases, not copies: a listener or text set through presenter or submitButton
    // lands on the very same view as through phoneInputView or saveButton.
    this.presenter = phoneInputView;
    this.submitButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_card_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.phoneInputView;
      PhoneInputView phoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new PhoneInputBinding((ConstraintLayout) rootView, phoneInputView, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
