/*
 * Binds the gift card detail screen, whose root is a NestedScrollView, to fifteen typed child
 * references plus the root itself. inflate creates fragment_gift_card_detail and passes it to
 * bind. bind checks the fifteen required children in a fixed order. Before each check it records
 * the resource id, so a null lookup breaks out of the labelled block and is reported by name
 * through a NullPointerException. Several fields use this program's own view classes, so a view of
 * another class at those ids fails with ClassCastException instead.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import pl.ixvenia.prd.R;

public final class GiftCardDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also public as scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatTextView bodyInfoContent;

  @NonNull
  public final AppCompatImageView bodyInfoIcon;

  @NonNull
  public final RelativeLayout bodyInfoLayout;

  @NonNull
  public final GiftCardViewPager bodyViewPager;

  @NonNull
  public final AppCompatTextView buttonDeleteText;

  @NonNull
  public final AppCompatTextView buttonPrintText;

  @NonNull
  public final AppCompatTextView buttonRefundText;

  @NonNull
  public final AppCompatTextView buttonRemindText;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LoadingProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final GiftCardPreviewView previewView;

  @NonNull
  public final AppCompatTextView identityNotificationButtonText;

  /**
   * Not looked up: bind fills it with the root view itself, so it always refers to the same object
   * as rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private GiftCardDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backButton,
      @NonNull AppCompatTextView bodyInfoContent, @NonNull AppCompatImageView bodyInfoIcon,
      @NonNull RelativeLayout bodyInfoLayout, @NonNull GiftCardViewPager bodyViewPager,
      @NonNull AppCompatTextView buttonDeleteText, @NonNull AppCompatTextView buttonPrintText,
      @NonNull AppCompatTextView buttonRefundText, @NonNull AppCompatTextView buttonRemindText,
      @NonNull AppCompatTextView buttonText, @NonNull LinearLayout buttonsLayout,
      @NonNull LoadingProgressBar progressBar, @NonNull TabLayout tabLayout,
      @NonNull GiftCardPreviewView previewView,
      @NonNull AppCompatTextView identityNotificationButtonText,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bodyInfoContent = bodyInfoContent;
    this.bodyInfoIcon = bodyInfoIcon;
    this.bodyInfoLayout = bodyInfoLayout;
    this.bodyViewPager = bodyViewPager;
    this.buttonDeleteText = buttonDeleteText;
    this.buttonPrintText = buttonPrintText;
    this.buttonRefundText = buttonRefundText;
    this.buttonRemindText = buttonRemindText;
    this.buttonText = buttonText;
    this.buttonsLayout = buttonsLayout;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.previewView = previewView;
    this.identityNotificationButtonText = identityNotificationButtonText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout parameters. The explicit
    // addView below attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by its resource name.
    int id;
    // Leaving this block by break skips the return inside it, so the code after the block runs
    // only for a failed lookup.
    missingId: {
      // backButton uses a plain id without the giftCardDetail prefix, and that plain name is what
      // the error message would show.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.giftCardDetailBodyInfoContent;
      AppCompatTextView bodyInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (bodyInfoContent == null) {
        break missingId;
      }

      id = R.id.giftCardDetailBodyInfoIcon;
      AppCompatImageView bodyInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (bodyInfoIcon == null) {
        break missingId;
      }

      id = R.id.giftCardDetailBodyInfoLayout;
      RelativeLayout bodyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyInfoLayout == null) {
        break missingId;
      }

      id = R.id.giftCardDetailBodyViewPager;
      // GiftCardViewPager is cast on assignment like the others. Finding this id on a view of
      // another class throws ClassCastException, not the missing-view error.
      GiftCardViewPager bodyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bodyViewPager == null) {
        break missingId;
      }

      // When several views are absent, only the first in this sequence is reported. Restoring that
      // one may reveal the next on the following run.
      id = R.id.giftCardDetailButtonDeleteText;
      AppCompatTextView buttonDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteText == null) {
        break missingId;
      }

      id = R.id.giftCardDetailButtonPrintText;
      AppCompatTextView buttonPrintText = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrintText == null) {
        break missingId;
      }

      id = R.id.giftCardDetailButtonRefundText;
      AppCompatTextView buttonRefundText = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefundText == null) {
        break missingId;
      }

      id = R.id.giftCardDetailButtonRemindText;
      AppCompatTextView buttonRemindText = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemindText == null) {
        break missingId;
      }

      id = R.id.giftCardDetailButtonText;
      AppCompatTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.giftCardDetailButtonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // LoadingProgressBar is this program's class. A view of another class at this id fails the
      // assignment cast instead of returning null.
      id = R.id.giftCardDetailProgressBar;
      LoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.giftCardDetailTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // giftCardPreviewView and identityNotificationButtonText also lack the giftCardDetail
      // prefix, so a failure here reports those plain names.
      id = R.id.giftCardPreviewView;
      GiftCardPreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.identityNotificationButtonText;
      AppCompatTextView identityNotificationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (identityNotificationButtonText == null) {
        break missingId;
      }

      // This line is reached only after all fifteen lookups succeed. The root needs no lookup,
      // only a cast, which throws ClassCastException if the layout's root is not a
      // NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The arguments must follow the constructor's parameter order. Many share the type
      // AppCompatTextView, so swapping two of them would still compile but would store the wrong
      // views in those fields.
      return new GiftCardDetailBinding((NestedScrollView) rootView, backButton, bodyInfoContent,
          bodyInfoIcon, bodyInfoLayout, bodyViewPager, buttonDeleteText, buttonPrintText,
          buttonRefundText, buttonRemindText, buttonText, buttonsLayout, progressBar, tabLayout,
          previewView, identityNotificationButtonText, scrollView);
    }
    // The message reuses the id from the failed lookup, for example
    // "pl.ixvenia.prd:id/giftCardDetailTabLayout" when the tabs are the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
