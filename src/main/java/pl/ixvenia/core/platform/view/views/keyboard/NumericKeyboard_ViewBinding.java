/*
 * Wires NumericKeyboard's ten digit buttons and backspace button to its click methods. The
 * constructor gets each button for its id from source, keeps a reference to it and gives it a
 * DebouncingOnClickListener whose doClick calls the matching keyboard method; unbind marks the
 * binding released, then removes every listener and drops every reference.
 */
package pl.ixvenia.core.platform.view.views.keyboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.DebouncingOnClickListener;
import common.Utils;

import pl.ixvenia.prd.R;

public class NumericKeyboard_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it first, and a second unbind throws IllegalStateException.
   */
  private NumericKeyboard target;

  /**
   * Kept so unbind can reach the same eleven views to detach their listeners.
   */
  private View oneDigitButton, twoDigitButton, threeDigitButton, fourDigitButton, fiveDigitButton, sixDigitButton, sevenDigitButton, eightDigitButton, nineDigitButton, zeroDigitButton, backspaceButton;

  /**
   * target is final because each anonymous listener captures it; those listeners keep calling that
   * keyboard after this.target is nulled, until unbind removes them.
   */
  @UiThread
  public NumericKeyboard_ViewBinding(final NumericKeyboard target, View source) {
    this.target = target;

    View view;
    // The text names the method being wired, and the returned view is stored in oneDigitButton
    // before its listener is attached.
    view = Utils.findRequiredView(source, R.id.one_digit_btn, "method 'onOneDigitButtonClicked'");
    oneDigitButton = view;
    // Only doClick is overridden; it hands the keyboard the clicked view, whose label becomes the
    // digit sent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOneDigitButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_digit_btn, "method 'onTwoDigitButtonClicked'");
    twoDigitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTwoDigitButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_digit_btn, "method 'onThreeDigitButtonClicked'");
    threeDigitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onThreeDigitButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_digit_btn, "method 'onFourDigitButtonClicked'");
    fourDigitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFourDigitButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.five_digit_btn, "method 'onFiveDigitButtonClicked'");
    fiveDigitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFiveDigitButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.six_digit_btn, "method 'onSixDigitButtonClicked'");
    sixDigitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSixDigitButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seven_digit_btn, "method 'onSevenDigitButtonClicked'");
    sevenDigitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSevenDigitButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eight_digit_btn, "method 'onEightDigitButtonClicked'");
    eightDigitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEightDigitButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nine_digit_btn, "method 'onNineDigitButtonClicked'");
    nineDigitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNineDigitButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zero_digit_btn, "method 'onZeroDigitButtonClicked'");
    zeroDigitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onZeroDigitButtonClicked(v);
      }
    });
    // Backspace passes no view, since onBackspaceButtonClicked takes none; its doClick reaches
    // every listener's onBackspace.
    view = Utils.findRequiredView(source, R.id.backspace_btn, "method 'onBackspaceButtonClicked'");
    backspaceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackspaceButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The released state is set before any button is touched, so it holds even if a later line
    // throws.
    target = null;

    // Removing each listener breaks the path from the button back to the keyboard through the
    // captured target, so later clicks on it call nothing.
    oneDigitButton.setOnClickListener(null);
    oneDigitButton = null;
    twoDigitButton.setOnClickListener(null);
    twoDigitButton = null;
    threeDigitButton.setOnClickListener(null);
    threeDigitButton = null;
    fourDigitButton.setOnClickListener(null);
    fourDigitButton = null;
    fiveDigitButton.setOnClickListener(null);
    fiveDigitButton = null;
    sixDigitButton.setOnClickListener(null);
    sixDigitButton = null;
    sevenDigitButton.setOnClickListener(null);
    sevenDigitButton = null;
    eightDigitButton.setOnClickListener(null);
    eightDigitButton = null;
    nineDigitButton.setOnClickListener(null);
    nineDigitButton = null;
    zeroDigitButton.setOnClickListener(null);
    zeroDigitButton = null;
    // Backspace is detached last, in the same order the constructor wired the buttons.
    backspaceButton.setOnClickListener(null);
    backspaceButton = null;
  }
}
