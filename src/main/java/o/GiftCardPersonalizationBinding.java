/*
 * Binds the gift card personalization layout to typed fields: eleven child views found by id, plus
 * the scroll view that serves as the root. inflate inflates the layout without attaching it, adds
 * it to the parent if asked, and then hands the view to bind. bind looks up each required view in
 * a fixed order inside a labelled block. The first lookup that returns null leaves the block, and
 * a NullPointerException naming that id's resource is thrown. If every view is found, the binding
 * is built from them.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import pl.ixvenia.prd.R;

public final class GiftCardPersonalizationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewPager assetPager;

  @NonNull
  public final WishCategoriesView categoriesLayout;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final FrameLayout editorLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

  @NonNull
  public final GiftCardModeView modeView;

  @NonNull
  public final Button previewButton;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageSlotView uploadMediaView;

  @NonNull
  public final WishInputView wishContainer;

  private GiftCardPersonalizationBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewPager assetPager, @NonNull WishCategoriesView categoriesLayout,
      @NonNull ColorPickerView colorPicker, @NonNull FrameLayout editorLayout,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout innerLayout,
      @NonNull GiftCardModeView modeView, @NonNull Button previewButton,
      @NonNull FrameLayout progressBarLayout, @NonNull Button saveButton,
      @NonNull ImageSlotView uploadMediaView, @NonNull WishInputView wishContainer) {
    this.rootView = rootView;
    this.assetPager = assetPager;
    this.categoriesLayout = categoriesLayout;
    this.colorPicker = colorPicker;
    this.editorLayout = editorLayout;
    this.innerLayout = innerLayout;
    this.modeView = modeView;
    this.previewButton = previewButton;
    this.progressBarLayout = progressBarLayout;
    this.saveButton = saveButton;
    this.uploadMediaView = uploadMediaView;
    this.wishContainer = wishContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent; attaching
    // is handled separately below.
    View root = inflater.inflate(R.layout.fragment_gift_card_personalization, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardPersonalizationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id holding the id of the first view that was not found.
    missingId: {
      id = R.id.assetPager;
      // Each lookup searches under rootView; a null result means the layout lacks that view.
      ViewPager assetPager = ViewBindings.findChildViewById(rootView, id);
      if (assetPager == null) {
        break missingId;
      }

      id = R.id.categoriesLayout;
      WishCategoriesView categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.editorLayout;
      FrameLayout editorLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorLayout == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      androidx.constraintlayout.widget.ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.modeView;
      GiftCardModeView modeView = ViewBindings.findChildViewById(rootView, id);
      if (modeView == null) {
        break missingId;
      }

      id = R.id.previewButton;
      Button previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.uploadMediaView;
      ImageSlotView uploadMediaView = ViewBindings.findChildViewById(rootView, id);
      if (uploadMediaView == null) {
        break missingId;
      }

      id = R.id.wishContainer;
      WishInputView wishContainer = ViewBindings.findChildViewById(rootView, id);
      if (wishContainer == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView must be a NestedScrollView or the
      // cast throws ClassCastException.
      return new GiftCardPersonalizationBinding((NestedScrollView) rootView, assetPager,
          categoriesLayout, colorPicker, editorLayout, innerLayout, modeView, previewButton,
          progressBarLayout, saveButton, uploadMediaView, wishContainer);
    }
    // Reached only through a break. For example, if only the save button is absent, id is
    // R.id.saveButton and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
